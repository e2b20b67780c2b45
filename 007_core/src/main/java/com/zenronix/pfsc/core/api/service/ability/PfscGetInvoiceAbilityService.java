/*
 * Declares invoice handling together with a separate busy check.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscGetInvoiceAbilityService {
    BusiGetInvoiceServiceRspBO dealInvoice(BusiGetInvoiceServiceReqBO reqBO);
    // Returns a plain boolean reporting whether the implementation is busy, independent of any
    // request object.
    boolean isBusy();
}
