/*
 * Contract for the payable detail list query; a by-id lookup of the same data lives in
 * PfscQueryPayableDetailByIdAbilityService.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with version 1.0.0 and group FSC_GROUP_DEV, with HSF as the one listed invoke type.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryPayableDetailAbilityService {

    // Returns a page of PayableDetailBO wrapped in the shared PfscExtRspPageBaseBO.
    PfscExtRspPageBaseBO<PayableDetailBO> queryListPage(QueryPayableDetailReqBO queryPayableDetailReqBO);
}
