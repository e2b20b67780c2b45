/*
 * Declares the payment application contract.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiApplyPayServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscApplyPayAbilityService {

    // The single applyPay call carries the request object in and returns a dedicated response,
    // both from the core busi package.
    BusiApplyPayServiceRspBO applyPay(BusiApplyPayServiceReqBO applyPayServiceReqBO);
}
