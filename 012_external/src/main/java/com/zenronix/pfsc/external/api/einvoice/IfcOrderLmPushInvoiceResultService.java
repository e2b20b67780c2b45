/*
 * Declares one operation, pushInvoiceResultToOrder, which accepts a push request object and hands
 * a response object back to the calling code.
 */
package com.zenronix.pfsc.external.api.einvoice;

import com.zenronix.pfsc.external.api.einvoice.bo.IfcOrderLmPushInvoiceResultReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcOrderLmPushInvoiceResultRspBO;

/**
 * 推送开票申请结果
 */
public interface IfcOrderLmPushInvoiceResultService {
    IfcOrderLmPushInvoiceResultRspBO pushInvoiceResultToOrder(IfcOrderLmPushInvoiceResultReqBO reqBO);
}
