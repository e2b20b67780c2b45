/*
 * Declares a paged query that returns per-item statistics totals for the tax platform.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiEntryTotalInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.EntryTotalInfoBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryEntryTotalInfoReqBO;

/**
 * The result is BusiEntryTotalInfoRspBO typed to EntryTotalInfoBO rows, keeping these totals apart
 * from the item list query.
 */
public interface QueryEntryTotalInfoService {
	/**
 	 * 概述：查询税总平台[明细汇总数据统计]
 	 * @param queryEntryTotalInfoReqBO
 	 * @return
 	 */
	BusiEntryTotalInfoRspBO<EntryTotalInfoBO> queryListPage(QueryEntryTotalInfoReqBO queryEntryTotalInfoReqBO);

}
