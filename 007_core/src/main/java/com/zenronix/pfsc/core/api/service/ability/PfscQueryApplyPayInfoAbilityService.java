package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.core.api.bo.busi.ApplyPayInfoBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Published over HSF under this version and group. Changing either value changes how callers
 * locate the service, so callers must change with it.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryApplyPayInfoAbilityService {

    // Returns one page of apply-pay records. Paging fields travel in the request object.
    PfscRspPageBaseBO<ApplyPayInfoBO> queryListPage(QueryApplyPayInfoReqBO busiReqBO);
}
