/*
 * Declares a second remotely invoked contract for submitting an electronic invoice application,
 * using request and response types from the api ability package instead.
 */
package com.zenronix.pfsc.invoice;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyByReqAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyByReqAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscElecInvoiceApplyByReqAbilityService {

    /**
     * The method name matches the other apply service, but the parameter and return types differ,
     * so callers must pick the interface by type.
     */
    PfscElecInvoiceApplyByReqAbilityRspBO commitElecInvoiceApply(PfscElecInvoiceApplyByReqAbilityReqBO reqBO);

}
