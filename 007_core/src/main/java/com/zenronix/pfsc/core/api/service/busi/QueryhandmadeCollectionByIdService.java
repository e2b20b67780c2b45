/*
 * Declares a lookup that returns one manually entered collection record.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.QueryhandmadeCollectionByIdReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryhandmadeCollectionByIdRspBO;

/**
* 概述：根据id查询手工收款详情
*/
public interface QueryhandmadeCollectionByIdService {
	
	/**
	 * The record id travels inside the request object, and the method is named select.
	 */
	QueryhandmadeCollectionByIdRspBO select(QueryhandmadeCollectionByIdReqBO selectReqBo);
}
