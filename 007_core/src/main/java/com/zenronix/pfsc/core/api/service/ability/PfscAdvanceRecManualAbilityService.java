/*
 * Declares the contract for manually adding an advance receipt record.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.core.api.bo.busi.BusiAdvanceRecManualReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscAdvanceRecManualAbilityService {

    // Returns the shared extended base response instead of a dedicated result type, so callers get
    // no record-specific fields back.
    PfscExtRspBaseBO addBusiAdvanceRecManual(BusiAdvanceRecManualReqBO busiAdvanceRecManualReqBO);

}
