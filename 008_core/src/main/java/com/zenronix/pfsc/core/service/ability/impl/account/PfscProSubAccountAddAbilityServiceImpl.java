/*
 * Validates a sub-account creation request and delegates it to the business add service, returning
 * that service's response as is; a BusinessException from validation ends the call before
 * delegation.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscProSubAccountAddAbilityService;
import com.zenronix.pfsc.api.busi.BusiProSubAccountAddService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscProSubAccountAddAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscProSubAccountAddAbilityServiceImpl implements PfscProSubAccountAddAbilityService {

    @Autowired
    private BusiProSubAccountAddService busiProSubAccountAddService;

    public BusiSubAccountInfoRspBO addSubAccount(BusiSubAccountInfoReqBO subAcctInfoBO) {
        validateParams(subAcctInfoBO);
        return busiProSubAccountAddService.addSubAccount(subAcctInfoBO);
    }
    /**
     * Only the request itself (code 18000), userId and channelType (code 0001 each) are required
     * here, each tested only for null; every other field passes through unchecked, so any further
     * rules belong to the business service.
     */
    private void validateParams(BusiSubAccountInfoReqBO busiSubAccountInfoReqBO){
        if(busiSubAccountInfoReqBO == null){
            throw new BusinessException("18000", "入参不能为空");
        }

        if(busiSubAccountInfoReqBO.getUserId()==null){
            throw new BusinessException("0001", "新增子账号失败,操作员userId不能为空");
        }
        if(busiSubAccountInfoReqBO.getChannelType()==null){
            throw new BusinessException("0001", "新增子账号失败,渠道类型channelType不能为空");
        }
    }
}
