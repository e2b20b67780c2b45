/*
 * Declares a filtered, paged list of payment applications.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.ApplyPayInfoBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

/**
 * Paging fields and the list of ApplyPayInfoBO rows come back together in PfscRspPageBaseBO, in
 * contrast with the single-record lookup used elsewhere.
 */
public interface QueryApplyPayInfoService {
	/**
	 * 概述：根据条件查询申请款信息列表
	 * @param serviceReqBO
	 * @return PfscRspPageBaseBO<ApplyPayInfoBO>
	 */
	PfscRspPageBaseBO<ApplyPayInfoBO> queryListPage(QueryApplyPayInfoReqBO serviceReqBO);
}
