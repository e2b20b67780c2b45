/*
 * Declares a lookup that returns the details of one payment application.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.QueryApplyPayInfoByIdReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryApplyPayInfoByIdRspBO;

/**
 * The user id is taken from the caller's token, so callers do not pass it themselves.
 */
public interface QueryApplyPayInfoByIdService {
	/**
	 * 根据token取userId获取申请款信息
	 * @param serviceReqBO
	 * @return QueryApplyPayInfoByIdRspBO
	 */
	QueryApplyPayInfoByIdRspBO queryById(QueryApplyPayInfoByIdReqBO serviceReqBO);
}
