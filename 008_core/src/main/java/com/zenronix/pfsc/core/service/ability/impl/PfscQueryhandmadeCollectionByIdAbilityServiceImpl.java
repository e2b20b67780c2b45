/*
 * Publishes the handmade-collection lookup as an HSF service: select requires a non-null request
 * with a seq value, then delegates to the injected QueryhandmadeCollectionByIdService and returns
 * its response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.QueryhandmadeCollectionByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryhandmadeCollectionByIdRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryhandmadeCollectionByIdAbilityService;
import com.zenronix.pfsc.api.busi.QueryhandmadeCollectionByIdService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQueryhandmadeCollectionByIdAbilityService.class)

public class PfscQueryhandmadeCollectionByIdAbilityServiceImpl implements PfscQueryhandmadeCollectionByIdAbilityService {

	@Autowired
	private QueryhandmadeCollectionByIdService queryhandmadeCollectionByIdService;
	@Override
	public QueryhandmadeCollectionByIdRspBO select(QueryhandmadeCollectionByIdReqBO reqBO) {
		validateParams(reqBO);
		return queryhandmadeCollectionByIdService.select(reqBO);
	}

	private void validateParams(QueryhandmadeCollectionByIdReqBO reqBO){
		if(reqBO == null){
			throw new BusinessException("18000","入参不能为空");
		}
		// Only a null seq is rejected, with code 18000; any non-null value goes on to the business
		// service, and its content is not checked here.
		if(reqBO.getSeq() == null){
			throw new BusinessException("18000","单据编号[seq]不能为空");
		}
	}
}
