/*
 * Declares one query that takes a BusiQryAccountBalanceReqBO and returns a
 * BusiQryAccountBalanceRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with group FSC_GROUP_DEV, version 1.0.0 and HSF.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscQryAccountBalanceAbilityService {

    // This is the interface's only method, and each call exchanges one request object for one
    // response object.
    BusiQryAccountBalanceRspBO busiQryAccount(BusiQryAccountBalanceReqBO reqBO);

}
