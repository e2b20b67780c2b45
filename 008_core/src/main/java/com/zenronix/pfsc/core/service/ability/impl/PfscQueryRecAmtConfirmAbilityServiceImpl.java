/*
 * Publishes the RecAmt confirmation query as an HSF service: queryRecAmtConfirm validates the
 * request, then delegates to the injected BusiQueryRecAmtConfirmService and returns its response
 * unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryRecAmtConfirmAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryRecAmtConfirmService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQueryRecAmtConfirmAbilityService.class)
public class PfscQueryRecAmtConfirmAbilityServiceImpl implements PfscQueryRecAmtConfirmAbilityService {

	@Autowired
	private BusiQueryRecAmtConfirmService busiQueryRecAmtConfirmService;

	@Override
	public BusiQueryRecAmtConfirmRspBO queryRecAmtConfirm(BusiQueryRecAmtConfirmReqBO reqBO) {
		validateParams(reqBO);
		return busiQueryRecAmtConfirmService.queryRecAmtConfirm(reqBO);
	}

	private void validateParams(BusiQueryRecAmtConfirmReqBO reqBO) {
		if (reqBO == null){
			throw new BusinessException("18000","入参不能为空");
		}
		// companyId must be present and positive, so null, 0 or -5 fail with code 0001 while 1
		// passes; the null test comes first, so the short-circuit keeps the comparison from
		// unboxing a null.
		if (reqBO.getCompanyId() == null || reqBO.getCompanyId() <= 0 ){
			throw new BusinessException("0001","公司ID[companyId]不能为空");
		}

	}
}
