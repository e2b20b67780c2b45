/*
 * Contract for the entry total list query, returning EntryTotalInfoBO rows inside the generic
 * BusiEntryTotalInfoRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiEntryTotalInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryEntryTotalInfoAbilityService {

    // queryListPage is also declared by other interfaces here, so a class implementing several of
    // them gets overloads that differ only by parameter type.
    BusiEntryTotalInfoRspBO<EntryTotalInfoBO> queryListPage(QueryEntryTotalInfoReqBO reqBO);
}
