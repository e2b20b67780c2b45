/*
 * Contract for a by-id payable detail lookup, companion to the paged payable detail list query.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryPayableDetailByIdAbilityService {

    // Returns a dedicated response BO rather than the PfscExtRspPageBaseBO wrapper of the list
    // query.
    QueryPayableDetailByIdRspBO queryById(QueryPayableDetailByIdReqBO queryPayableDetailByIdReqBO);
}
