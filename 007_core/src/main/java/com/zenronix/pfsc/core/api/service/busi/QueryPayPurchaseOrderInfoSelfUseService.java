package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.QueryPayPurchaseOrderInfoSelfUseReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryPayPurchaseOrderInfoSelfUseRspBO;

/**
 * 【付款管理】自用订单查询付款的采购单信息
 */
public interface QueryPayPurchaseOrderInfoSelfUseService {
	/**
	 * 【付款管理】自用订单查询付款的采购单信息
	 * 入参
	 * 订单主键ID，非空
	 * 返回0000成功、其他失败
	 * 请求数据，采购单明细id作为入参，查询主表，和主表信息返回给前端
	 * @param reqBO
	 * @return
	 */
	QueryPayPurchaseOrderInfoSelfUseRspBO query(QueryPayPurchaseOrderInfoSelfUseReqBO reqBO);
}
