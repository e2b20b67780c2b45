/*
 * Exposes the payable-detail lookup as an HSF remote service. queryById checks the request first,
 * then hands it unchanged to the injected QueryPayableDetailByIdService and returns that service's
 * response as is. This ordering means a null request or an empty ID list fails with a
 * BusinessException before the business service is reached.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryPayableDetailByIdAbilityService;
import com.zenronix.pfsc.api.busi.QueryPayableDetailByIdService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * HSF publishes this bean under the ability interface with version 1.0.0 and group FSC_GROUP_DEV,
 * and consumers must ask for the same version and group.
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQueryPayableDetailByIdAbilityService.class)
public class PfscQueryPayableDetailByIdAbilityServiceImpl implements PfscQueryPayableDetailByIdAbilityService {
	@Autowired
	private QueryPayableDetailByIdService queryPayableDetailByIdService;

	@Override
	public QueryPayableDetailByIdRspBO queryById(QueryPayableDetailByIdReqBO queryPayableDetailByIdReqBO) {
		validateParams(queryPayableDetailByIdReqBO);
		return queryPayableDetailByIdService.queryById(queryPayableDetailByIdReqBO);
	}

	/**
	 * CollectionUtils.isEmpty rejects both a null list and a list with no elements, with code
	 * 18001; the null request check comes first, so getIds is never called on null.
	 */
	private void validateParams(QueryPayableDetailByIdReqBO reqBO){
		if(reqBO == null){
			throw new BusinessException("18000","入参不能为空");
		}
		if(CollectionUtils.isEmpty(reqBO.getIds())){
			throw new BusinessException("18001","应付明细表详情查询业务服务-入参ID列表不能为空");
		}
	}
}
