/*
 * Declares one operation that exchanges a ReconcilitionSubmitInvoiceReqBO for a
 * ReconcilitionSubmitInvoiceRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 对账单提交数科
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscReconcilitionSubmitInvoiceAbiltiyService {

    // Submission data travels only through the request object, and the outcome comes back only
    // through the response object.
    ReconcilitionSubmitInvoiceRspBO submitInvoice(ReconcilitionSubmitInvoiceReqBO reqBO);
}
