/*
 * Guards sub-account updates: the request must exist and carry a sub-account number and a status,
 * after which it goes unchanged to the business edit service, whose response is returned.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscProSubAccountEditAbilityService;
import com.zenronix.pfsc.api.busi.BusiProSubAccountEditService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscProSubAccountEditAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscProSubAccountEditAbilityServiceImpl implements PfscProSubAccountEditAbilityService {

    @Autowired
    private BusiProSubAccountEditService busiProSubAccountEditService;

    public BusiSubAccountInfoRspBO updateSubAccount(BusiSubAccountInfoReqBO subAcctInfoBO) {
        validateParams(subAcctInfoBO);
        return busiProSubAccountEditService.updateSubAccount(subAcctInfoBO);
    }

    /**
     * Uses Commons Lang StringUtils.isEmpty, which rejects only null and "", so a whitespace-only
     * value such as " " passes these checks.
     */
    private void validateParams(BusiSubAccountInfoReqBO busiSubAccountInfoReqBO){
        if(busiSubAccountInfoReqBO == null){
            throw new BusinessException("18000", "入参不能为空");
        }

        // The order decides the message: with both subAcctNo and status missing, the caller sees
        // only the subAcctNo error.
        if(StringUtils.isEmpty(busiSubAccountInfoReqBO.getSubAcctNo())){
            throw new BusinessException("0001", "subAcctNo不能为空");
        }
        if(StringUtils.isEmpty(busiSubAccountInfoReqBO.getStatus())){
            throw new BusinessException("0001", "status不能为空");
        }
    }
}
