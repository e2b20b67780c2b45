/*
 * Declares the contract for inserting payment invoice information.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscInsertPayInvoiceInfoAbilityService {

    // The request and response types both come from the shared busi package and are dedicated to
    // this insert.
    InsertPayInvoiceInfoRspBO insert(InsertPayInvoiceInfoReqBO insertPayInvoiceInfoReqBO);
}
