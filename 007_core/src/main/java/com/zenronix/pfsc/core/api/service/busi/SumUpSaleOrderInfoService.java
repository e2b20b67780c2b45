/*
 * Declares a lookup that totals the amounts and item SKU counts across a supplier's sale orders.
 * It covers every company linked to that supplier.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiAddBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiSumUpSaleOrderInfoRspBO;

/**
 * The query reuses BusiAddBillApplyInfoReqBO as its input, so any change to that type also reaches
 * this service.
 */
public interface SumUpSaleOrderInfoService {
	
	/**
	 * 【供客户版】获取售卖单汇总信息
	 * 考虑到一个供应商可能存在多个公司/组织ID，所以需要先获取该供应商下的所有公司/组织ID，然后再去具体取具体信息；
	 * 1) 根据入参，获取用户所属公司下所有销售单的总金额；
	 * 2) 入参供应商ID为必输；
	 * 3) 根据入参查询出供应商对应的公司Id，根据公司ID和查询对应公司Id，遍历出公司所属的所有销售单金额与明细SKU数量，然后汇总；
	 *
	 * @param reqBO
	 * @return
	 */
	BusiSumUpSaleOrderInfoRspBO query(BusiAddBillApplyInfoReqBO reqBO);
}
