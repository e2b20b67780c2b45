/*
 * Declares the contract for creating entry total information.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscCreateEntryTotalInfoAbilityService {

    // Takes BusiCreateEntryToatalInfoReqBO and returns BusiCreateEntryToatalInfoRspBO, so these
    // names must be referenced exactly as written.
    BusiCreateEntryToatalInfoRspBO createEntryTotalInfo(BusiCreateEntryToatalInfoReqBO busiCreateEntryTotalInfoReqBO);
}
