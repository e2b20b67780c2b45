/*
 * Publishes over HSF the ability service that submits bill apply information for a list of apply
 * numbers. update checks that the request and its apply number list are present, then delegates to
 * the injected business service and returns that service's response.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiApplyBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscApplyBillApplyInfoAbilityService;
import com.zenronix.pfsc.api.busi.BusiApplyBillApplyInfoService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscApplyBillApplyInfoAbilityService.class)
public class PfscApplyBillApplyInfoAbilityServiceImpl implements PfscApplyBillApplyInfoAbilityService {

    @Autowired
    private BusiApplyBillApplyInfoService busiApplyBillApplyInfoService;

    @Override
    public PfscExtRspBaseBO update(BusiApplyBillApplyInfoReqBO reqBO) {
        validateParams(reqBO);
        return busiApplyBillApplyInfoService.update(reqBO);
    }
    private void validateParams(BusiApplyBillApplyInfoReqBO reqBO){
        if(reqBO == null){
            throw new BusinessException("18000","入参不能为空");
        }
        // CollectionUtils.isEmpty treats a null list and an empty list the same way, and both fail
        // with code 18000. The entries in the list are not checked here.
        if(CollectionUtils.isEmpty(reqBO.getApplyNoList())){
            throw new BusinessException("18000","入参开票申请单号【applyNoList】不能为空");
        }
    }
}
