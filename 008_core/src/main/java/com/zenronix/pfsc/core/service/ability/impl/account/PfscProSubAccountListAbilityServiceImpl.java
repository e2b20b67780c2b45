/*
 * Validates a sub-account list query and forwards it to the business list service, returning its
 * list response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountListRspBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscProSubAccountListAbilityService;
import com.zenronix.pfsc.api.busi.BusiProSubAccountListService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceInterface = PfscProSubAccountListAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscProSubAccountListAbilityServiceImpl implements PfscProSubAccountListAbilityService {

    @Autowired
    private BusiProSubAccountListService busiProSubAccountListService;

    public BusiSubAccountListRspBO listSubAccount(BusiSubAccountInfoReqBO subAcctInfoBO) {
        validateParams(subAcctInfoBO);
        return busiProSubAccountListService.listSubAccount(subAcctInfoBO);
    }

    /**
     * Only two things are required: a non-null request and a channelType; all other filter fields
     * reach the business service as given.
     */
    private void validateParams(BusiSubAccountInfoReqBO busiSubAccountInfoReqBO){
        if(busiSubAccountInfoReqBO == null){
            throw new BusinessException("18000", "入参不能为空");
        }

        // Spring's StringUtils.isEmpty(Object) is true only for null or an empty string, so a
        // whitespace-only channelType passes; the failure uses code 18000, the same as a null
        // request.
        if(StringUtils.isEmpty(busiSubAccountInfoReqBO.getChannelType())){
            throw new BusinessException("18000", "channelType不能为空");
        }
    }
}
