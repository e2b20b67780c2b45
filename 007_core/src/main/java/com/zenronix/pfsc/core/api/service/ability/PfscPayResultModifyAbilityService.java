/*
 * Declares the contract for modifying a payment result.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.core.api.bo.busi.BusiPayResultModifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPayResultModifyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscPayResultModifyAbilityService {

    // The request type is from this core package, while the response type is from the shared API
    // package.
    BusiPayResultModifyRspBO modifyResult(BusiPayResultModifyReqBO payResultReqBO);
}
