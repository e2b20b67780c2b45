/*
 * Declares a single lookup that takes a set of sale order items and returns the invoice details
 * recorded against their sale orders. Because one sale order can carry several invoices, a result
 * may hold several entries per order, and the results are limited to the calling supplier's own
 * orders.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoByItemsRspBO;

public interface BusiQuerySaleOrderInfoByItemsService {
	
	/**
	 * 【供客户版】查询已开票发票相关信息
	 * 1) 根据入参，查询出销售单下【发票】关联的信息，例如：发票代码、发票号码、不含税金额；
	 * 2) 查询出来的数据与供应商进行隔离，一个供应商只能查询到自己的售卖单的发票数据；
	 * 3) 入参销售单明细集合为必输，可以包含多个销售单后明细；如果传入多个销售单明细，信息应该包含在一个供应商下的多个售卖单下；否则返回[8005]:"销售单明细所属售卖单或供应商不统一!"
	 * 4) 【售卖单】与【发票】关系是一对多，因此可能存在销售单下多张发票，每张发票有不同的信息；
	 *
	 * @param reqBO
	 * @return
	 */
	BusiQuerySaleOrderInfoByItemsRspBO querySaleOrderInfoByItemsList(BusiQuerySaleOrderInfoByItemsReqBO reqBO);
}
