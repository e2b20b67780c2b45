/*
 * Declares a lookup that returns the payable detail for the caller.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.QueryPayableDetailByIdReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryPayableDetailByIdRspBO;

/**
 * As in the payment application lookup, the user id is taken from the caller's token.
 */
public interface QueryPayableDetailByIdService {
	/**
	 * 根据token取userId获取应付明细
	 * @param serviceReqBO
	 * @return QueryPayableDetailByIdRspBO
	 */
	QueryPayableDetailByIdRspBO queryById(QueryPayableDetailByIdReqBO serviceReqBO);
}
