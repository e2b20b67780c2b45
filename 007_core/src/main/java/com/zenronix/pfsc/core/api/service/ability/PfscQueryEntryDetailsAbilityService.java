/*
 * Contract for the entry details query, whose generic response type is bound to EntryInfoBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryEntryDetailsServiceRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryInfoBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryEntryDetailsAbilityService {

    // Binding to EntryInfoBO gives this the same row type that PfscQueryEntryInfoAbilityService
    // returns, so both queries share one row shape.
    BusiQueryEntryDetailsServiceRspBO<EntryInfoBO> queryEntryDetails(BusiQueryEntryDetailsServiceReqBO busiRepBO);
}
