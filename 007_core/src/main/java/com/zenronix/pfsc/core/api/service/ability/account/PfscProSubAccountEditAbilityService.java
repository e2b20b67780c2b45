/*
 * Declares one update that takes a BusiSubAccountInfoReqBO and returns a BusiSubAccountInfoRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability.account;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * This is the same request and response pair that the sub-account add service uses, so a change to
 * either BO affects both services.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscProSubAccountEditAbilityService {

    /**
     * 子账户编辑
     * @param reqBO
     * @return
     */
    BusiSubAccountInfoRspBO updateSubAccount(BusiSubAccountInfoReqBO reqBO);
}
