/*
 * Contract for the outstock total list query; its response BusiQueryOutstockTotalRspBO carries no
 * element type argument in this signature.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryOutstockTotalAbilityService {

    // Shares the method name queryListPage with other list contracts here, so the request type is
    // what distinguishes the overloads.
    BusiQueryOutstockTotalRspBO queryListPage(BusiQueryOutstockTotalReqBO busiQueryOutstockTotalReqBO);
}
