/*
 * Declares a filtered, paged list of payable detail rows.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.PayableDetailBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryPayableDetailReqBO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

/**
 * Rows come back as PayableDetailBO inside PfscRspPageBaseBO, which pairs this list with the
 * single-detail lookup by id.
 */
public interface QueryPayableDetailService {
	/**
	 * 概述：根据条件查询应付明细列表
	 * @param serviceReqBO
	 * @return PfscRspPageBaseBO<PayableDetailBO>
	 */
	PfscRspPageBaseBO<PayableDetailBO> queryListPage(QueryPayableDetailReqBO serviceReqBO);
}
