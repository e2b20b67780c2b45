/*
 * Declares the remote contract for handling electronic-invoice issuing notifications, published
 * like its sibling services for HSF in group PFSC_GROUP_DEV, version 1.0.0.
 */
package com.zenronix.pfsc.api.invoice.service;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceNotifyAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.ElecInvoiceNotifyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 电子发票开票通知能力Service
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "PFSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface ElecInvoiceNotifyAbilityService {

    // The request type comes from the ability.bo package, while the response type comes from the
    // plain bo package.
    ElecInvoiceNotifyAbilityRspBO dealInvoiceNotify(PfscElecInvoiceNotifyAbilityReqBO invoiceNotifyAbilityReqBO);

}
