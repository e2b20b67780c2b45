/*
 * Declares the remote contract for querying a list of electronic invoices, published through
 * @TempServiceInfo for HSF calls in group PFSC_GROUP_DEV at version 1.0.0.
 */
package com.zenronix.pfsc.api.invoice.service;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryElecInvoiceListAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.QryElecInvoiceListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * ESC
 *  电子发票列表查询能力Service
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "PFSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface QryElecInvoiceListAbilityService {

    // Declares no exception, so results and any failure are both returned inside
    // QryElecInvoiceListAbilityRspBO.
    QryElecInvoiceListAbilityRspBO qryElecInvoiceList(PfscQryElecInvoiceListAbilityReqBO elecInvoiceInfoAbilityReqBO);

}
