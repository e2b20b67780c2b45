/*
 * Checks a request to add a main account and, only if every rule passes, hands the same request
 * object to the injected business service and returns its response unchanged. Validation throws
 * BusinessException at the first failed rule, so a caller sees one error per call and the business
 * service is not reached with a request that breaks these rules.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiAddMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddMainAcctRspBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscAddMainAcctAbilityService;
import com.zenronix.pfsc.api.busi.BusiAddMainAcctService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * Registered as an HSF provider of the ability interface in group FSC_GROUP_DEV at version 1.0.0;
 * consumers are matched to this bean by that interface, group and version.
 */
@HSFProvider(serviceInterface = PfscAddMainAcctAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscAddMainAcctAbilityServiceImpl implements PfscAddMainAcctAbilityService {

    @Autowired
    private BusiAddMainAcctService busiAddMainAcctService;

    /**
     * validateParams must run before delegation because its exceptions are what keep bad input
     * away from the business service.
     */
    public BusiAddMainAcctRspBO addMainAcct(BusiAddMainAcctReqBO busiAddMainAcctReqBO) {
        validateParams(busiAddMainAcctReqBO);
        return busiAddMainAcctService.addMainAcct(busiAddMainAcctReqBO);
    }
    /**
     * Rules in order: a non-null request (code 18000), then source, main account number, its
     * length, account name and opening bank, each needing non-whitespace text, and finally a
     * non-null userId (code 0001 for every field rule).
     */
    private void validateParams(BusiAddMainAcctReqBO busiAddMainAcctReqBO){
        if(busiAddMainAcctReqBO == null){
            throw new BusinessException("18000", "入参不能为空");
        }

        if(null == busiAddMainAcctReqBO.getSource() || !StringUtils.hasText(busiAddMainAcctReqBO.getSource())){
            throw new BusinessException("0001", "新添主账号业务服务-来源不能为空");
        }

        if(null == busiAddMainAcctReqBO.getMainAcctNo() || !StringUtils.hasText(busiAddMainAcctReqBO.getMainAcctNo())){
            throw new BusinessException("0001", "新添主账号业务服务-主账号不能为空");
        }

        // Runs after the text check, so getMainAcctNo is non-null here; the limit counts Java
        // chars, so a 50-char number passes and a 51-char one fails.
        if(busiAddMainAcctReqBO.getMainAcctNo().length()>50){
            throw new BusinessException("0001", "新添主账号业务服务-主账号长度不能超过50");
        }

        if(null == busiAddMainAcctReqBO.getMainAcctName() || !StringUtils.hasText(busiAddMainAcctReqBO.getMainAcctName())){
            throw new BusinessException("0001", "新添主账号业务服务-主账号名称不能为空");
        }

        if(null == busiAddMainAcctReqBO.getOpenBank() || !StringUtils.hasText(busiAddMainAcctReqBO.getOpenBank())){
            throw new BusinessException("0001", "新添主账号业务服务-开户银行不能为空");
        }

        // Only presence is checked; the userId value itself is not inspected.
        if(null == busiAddMainAcctReqBO.getUserId()){
            throw new BusinessException("0001", "新添主账号业务服务-操作用户不能为空");
        }

    }


}
