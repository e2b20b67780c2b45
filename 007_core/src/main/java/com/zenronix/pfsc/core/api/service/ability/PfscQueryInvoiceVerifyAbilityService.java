/*
 * Contract for the invoice verification query, taking BusiQueryInvoiceVerifyReqBO and returning
 * BusiQueryInvoiceVerifyRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQueryInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInvoiceVerifyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryInvoiceVerifyAbilityService {

    // Several interfaces here also name their method query, so the parameter type is what keeps
    // the overloads apart in a class implementing more than one.
    BusiQueryInvoiceVerifyRspBO query(BusiQueryInvoiceVerifyReqBO reqBO);
}
