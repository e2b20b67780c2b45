/*
 * Declares a single call that both deletes and queries bill notification records.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.QueryBillNotificationInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryBillNotificationInfoRspBO;

/**
 * One call handles both deletion and retrieval, so anyone using it should expect data to change
 * when it runs.
 */
public interface QueryBillNotificationInfoService {
	/**
	 * 删除信息及查询信息
	 * @param queryBillNotificationInfoReqBO
	 * @return QueryBillNotificationInfoRspBO
	 */
	public QueryBillNotificationInfoRspBO deleteAndqueryBillNotifiInfo(QueryBillNotificationInfoReqBO queryBillNotificationInfoReqBO);
}
