/*
 * Forwards a main-account query straight to the business query service and returns its response;
 * there are no checks here, so any input rules are those of the business service.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryMainAcctRspBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscQueryMainAcctAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryMainAcctService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscQueryMainAcctAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryMainAcctAbilityServiceImpl implements PfscQueryMainAcctAbilityService {

    @Autowired
    private BusiQueryMainAcctService busiQueryMainAcctService;

    public BusiQueryMainAcctRspBO queryMainAcct(BusiQueryMainAcctReqBO busiQueryMainAcctReqBO) {
        return busiQueryMainAcctService.queryMainAcct(busiQueryMainAcctReqBO);
    }

}
