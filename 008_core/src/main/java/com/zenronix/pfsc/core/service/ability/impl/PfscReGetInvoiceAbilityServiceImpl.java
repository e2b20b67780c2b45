/*
 * Publishes the invoice re-get update as an HSF service: updateGetInvoice checks the request and
 * its notification numbers, then delegates to the injected BusiReGetInvoiceService and returns its
 * response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiRegetInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiRegetInvoiceRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscReGetInvoiceAbilityService;
import com.zenronix.pfsc.api.busi.BusiReGetInvoiceService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscReGetInvoiceAbilityService.class)
public class PfscReGetInvoiceAbilityServiceImpl implements PfscReGetInvoiceAbilityService {

	@Autowired
	private BusiReGetInvoiceService busiReGetInvoiceService;

	@Override
	public BusiRegetInvoiceRspBO updateGetInvoice(BusiRegetInvoiceReqBO reqBo) {
		validateParams(reqBo);
		return busiReGetInvoiceService.updateGetInvoice(reqBo);
	}

	/**
	 * Both failures use code 0001; Spring's CollectionUtils.isEmpty treats a null notificationNos
	 * and an empty one the same, so at least one notification number must be selected.
	 */
	private void validateParams(BusiRegetInvoiceReqBO reqBo){
        if (null == reqBo) {
            throw new BusinessException("0001", "入参对象不能为空");
        }
        if (CollectionUtils.isEmpty(reqBo.getNotificationNos())) {
            throw new BusinessException("0001", "请勾选");
        }
    }
}
