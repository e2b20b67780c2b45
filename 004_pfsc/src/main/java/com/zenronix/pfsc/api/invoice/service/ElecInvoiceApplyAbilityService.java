/*
 * Declares the remote contract for submitting electronic-invoice issuing information, published
 * through @TempServiceInfo for HSF calls in group PFSC_GROUP_DEV at version 1.0.0.
 */
package com.zenronix.pfsc.api.invoice.service;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyAbilityReqBO;
import com.zenronix.pfsc.invoice.bo.PfscElecInvoiceApplyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * ESC
 *  电子发票开票信息提交能力Service
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "PFSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface ElecInvoiceApplyAbilityService {

    // Declares no exception, unlike the user services, so the outcome is carried in the returned
    // PfscElecInvoiceApplyAbilityRspBO.
    PfscElecInvoiceApplyAbilityRspBO commitElecInvoiceApply(PfscElecInvoiceApplyAbilityReqBO elecInvoiceApplyAbilityReqBO);

}
