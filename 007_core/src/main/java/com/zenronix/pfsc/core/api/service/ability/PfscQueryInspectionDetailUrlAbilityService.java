/*
 * Contract for the inspection detail URL query, with a dedicated request BO in and a dedicated
 * response BO out.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with version 1.0.0 and group FSC_GROUP_DEV, with HSF listed as the single invoke type.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryInspectionDetailUrlAbilityService {

    BusiQueryInspectionDetailUrlRspBO query(BusiQueryInspectionDetailUrlReqBO busiReqBO);
}
