/*
 * Declares a paged query that returns receipt (payment received) details.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiReceiptInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryReceiptInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.ReceiptInfoBO;

/**
 * The result is BusiReceiptInfoRspBO typed to ReceiptInfoBO, rather than the shared paged base
 * type.
 */
public interface QueryReceiptInfoService {
	/**
 	 * 概述：查询收款详情
 	 * @param receiptInfoReqBO
 	 * @return
 	 */
	BusiReceiptInfoRspBO<ReceiptInfoBO> queryListPage(QueryReceiptInfoReqBO receiptInfoReqBO);
}
