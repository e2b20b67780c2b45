/*
 * Declares a query over purchase orders in payment management.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryPayPurchaseOrderInfoRspBO;

/**
 * The request object carries the paging and filter fields, and the response object carries the
 * rows.
 */
public interface QueryPayPurchaseOrderInfoService {
	/**
	 * 查询付款管理中采购单信息
	 * @param pageReqbo
	 * @return
	 */
	QueryPayPurchaseOrderInfoRspBO queryListPage(QueryPayPurchaseOrderInfoReqBO pageReqbo);
}
