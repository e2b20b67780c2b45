/*
 * Declares the remotely invoked contract for submitting an electronic invoice application,
 * returning a response whose applyNo carries the application number.
 */
package com.zenronix.pfsc.invoice;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyAbilityReqBO;
import com.zenronix.pfsc.invoice.bo.PfscElecInvoiceApplyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscElecInvoiceApplyAbilityService {

    /**
     * A single call takes the whole request object and returns one response, so the request
     * carries all input for one application.
     */
    PfscElecInvoiceApplyAbilityRspBO commitElecInvoiceApply(PfscElecInvoiceApplyAbilityReqBO reqBO);

}
