/*
 * Contract for a by-id lookup of apply-pay info, tagged with version 1.0.0, group FSC_GROUP_DEV
 * and HSF as its one invoke type.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryApplyPayInfoByIdAbilityService {

    // Returns a dedicated response BO rather than the PfscExtRspPageBaseBO page wrapper that the
    // apply-pay list query returns.
    QueryApplyPayInfoByIdRspBO queryById(QueryApplyPayInfoByIdReqBO busiReqBO);
}
