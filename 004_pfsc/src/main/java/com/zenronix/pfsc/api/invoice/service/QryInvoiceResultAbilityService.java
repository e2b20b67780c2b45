/*
 * Declares the remote contract for querying the result of electronic-invoice issuing, published
 * for HSF calls in group PFSC_GROUP_DEV at version 1.0.0.
 */
package com.zenronix.pfsc.api.invoice.service;

import com.zenronix.pfsc.api.invoice.bo.QryInvoiceResultAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.QryInvoiceResultAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * ESC
 *  电子发票结果查询能力Service
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "PFSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface QryInvoiceResultAbilityService {

    // Declares no exception, so callers read the outcome from the returned
    // QryInvoiceResultAbilityRspBO.
    QryInvoiceResultAbilityRspBO queryElecInvoiceResult(QryInvoiceResultAbilityReqBO qryInvoiceResultAbilityReqBO);

}
