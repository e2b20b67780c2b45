/*
 * Contract for the outstock total detail list query, a companion to the outstock total query, with
 * non-generic request and response BOs.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with version 1.0.0 and group FSC_GROUP_DEV, listing HSF as its single invoke type.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryOutstockTotalDetailAbilityService {

    BusiQueryOutstockTotalDetailRspBO queryListPage(BusiQueryOutstockTotalDetailReqBO busiQueryOutstockTotalReqBO);
}
