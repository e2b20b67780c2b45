/*
 * Declares a paged query over the item list of a settlement document.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiEntryInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.EntryInfoBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryEntryInfoReqBO;

/**
 * The result is BusiEntryInfoRspBO typed to EntryInfoBO rows, rather than the shared paged base
 * type.
 */
public interface QueryEntryInfoService {
	/**
 	 * 概述：查询结算单查询【清单信息】
 	 * @param queryEntryInfoReqBO
 	 * @return
 	 */
	BusiEntryInfoRspBO<EntryInfoBO> queryListPage(QueryEntryInfoReqBO queryEntryInfoReqBO);
}
