/*
 * Declares a single check over order invoices.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiCheckOrderInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCheckOrderInvoiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscCheckOrderInvoiceAbilityService {

    // The result is returned in a dedicated response object rather than the shared base response.
    BusiCheckOrderInvoiceRspBO check(BusiCheckOrderInvoiceReqBO busiCheckOrderInvoiceReqBO);

}
