/*
 * Updates a payment result over HSF. The request is validated, then delegated to the pay-result
 * business service, whose response is returned as is.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.core.api.bo.busi.BusiPayResultModifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPayResultModifyRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscPayResultModifyAbilityService;
import com.zenronix.pfsc.api.busi.BusiPayResultModifyService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscPayResultModifyAbilityService.class)
public class PfscPayResultModifyAbilityServiceImpl implements PfscPayResultModifyAbilityService {

    @Autowired
    private BusiPayResultModifyService busiPayResultModifyService;

    @Override
    public BusiPayResultModifyRspBO modifyResult(BusiPayResultModifyReqBO busiPayResultModifyReqBO) {
        validateParams(busiPayResultModifyReqBO);
        return busiPayResultModifyService.modifyResult(busiPayResultModifyReqBO);
    }

    private void validateParams(BusiPayResultModifyReqBO busiPayResultModifyReqBO) {
        // A null request fails with code "18000", while a missing pay number fails with "0001", so
        // callers can tell the two cases apart by code.
        if (busiPayResultModifyReqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }
        // Only null is rejected here; the content of the pay number is not inspected.
        if (busiPayResultModifyReqBO.getPayNo() == null) {
            throw new BusinessException("0001", "付款单号(payNo)必须输入");
        }
    }
}
