/*
 * Declares the contract for processing an invoice return application.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscInvoiceReturnApplyAbilityService {

    // Returns a dedicated response type, while the pre-application contract returns its own
    // separate type.
    DzcsInvoiceReturnApplyRspBO process(DzcsInvoiceReturnApplyReqBO dzcsInvoiceReturnApplyReqBO);
}
