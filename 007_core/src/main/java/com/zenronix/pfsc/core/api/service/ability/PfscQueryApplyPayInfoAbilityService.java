/*
 * Contract for the apply-pay info list query, tagged with version 1.0.0, group FSC_GROUP_DEV and
 * HSF as its single listed invoke type.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryApplyPayInfoAbilityService {

    // ApplyPayInfoBO is fixed as the element type here, so callers read typed rows from the
    // generic PfscExtRspPageBaseBO wrapper without casting.
    PfscExtRspPageBaseBO<ApplyPayInfoBO> queryListPage(QueryApplyPayInfoReqBO busiReqBO);
}
