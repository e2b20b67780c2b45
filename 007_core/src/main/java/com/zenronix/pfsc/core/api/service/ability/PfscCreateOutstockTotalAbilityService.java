/*
 * Declares the contract for creating an outstock total.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscCreateOutstockTotalAbilityService {

    // The single method maps the create request to its own dedicated response type, both from the
    // shared busi package.
    BusiCreateOutstockTotalRspBO createOutstockTotal(BusiCreateOutstockTotalReqBO busiCreateOutstockTotalReqBO);

}
