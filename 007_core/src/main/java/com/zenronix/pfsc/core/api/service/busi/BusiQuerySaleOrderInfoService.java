/*
 * Declares a single query that, given a sale order number, returns its header, item and logistics
 * rows. An order is only returned if its state allows it to be added to a settlement application.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoRspBO;

/**
 * Implementations combine rows from three related tables into one response, so a change to any of
 * those joins affects this result.
 */
public interface BusiQuerySaleOrderInfoService {
	
	/**
	 * 【供客户版】查询符合结算申请添加的售卖明细单信息
	 * 1) 根据入参，查询符合结算申请添加的售卖明细单，取主表、明细表、物流表信息；
	 * 2) 入参售卖单号为必输；
	 * 3) 根据售卖单号关联售卖明细单，售卖单一对多售卖明细单，其中售卖单与售卖单明细物流表是一对多关系，需要增加条件售卖单状态是出库完成；由此判断售卖单状态是否满足添加结算申请单的条件；
	 * 4) 如果符合条件售卖明细单有售卖单明细物流表的数据，则判断入参的”物流单号“是否在查询的售卖单明细物流表对应的物流单号范围内，如果不在，则返回[8007]：“物流单号不属于售卖单物流单号范围”；
	 * 5) 根据售卖单明细&售卖单&售卖单明细物流表，查询出数据，拼接成数组，进行返回；
	 * @param serviceReqBO
	 * @return
	 */
	BusiQuerySaleOrderInfoRspBO query(BusiQuerySaleOrderInfoReqBO serviceReqBO);
}
