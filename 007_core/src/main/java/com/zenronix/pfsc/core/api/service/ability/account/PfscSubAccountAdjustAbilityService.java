/*
 * Declares one adjustment operation that takes a BusiSubAccountAdjustReqBO and returns a
 * BusiSubAccountAdjustRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountAdjustRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tags the interface with group FSC_GROUP_DEV, version 1.0.0 and the HSF invoke type, matching the
 * other account services.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscSubAccountAdjustAbilityService {

    /**
     * 子账户调账
     * @param reqBO
     * @return
     */
    BusiSubAccountAdjustRspBO adjustSubAccount(BusiSubAccountAdjustReqBO reqBO);
}
