/*
 * Declares the contract for querying audit details.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscQryAuditDetailAbilityService {

    // The request and response both come from the shared busi package, named with the Fsc prefix
    // and the BusiReqBO and BusiRspBO suffixes.
    FscQryAuditDetailBusiRspBO qryAuditDetail(FscQryAuditDetailBusiReqBO fscQryAuditDetailBusiReqBO);
}
