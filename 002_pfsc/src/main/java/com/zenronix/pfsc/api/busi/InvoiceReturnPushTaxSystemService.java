/*
 * Declares a single call for pushing an invoice return to the tax system: process takes the push
 * request and returns a response type made only for this push.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnPushTaxSystemReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnPushTaxSystemRspBO;

public interface InvoiceReturnPushTaxSystemService {
    /**
     * 推送税系统
     *
     * @param invoiceReturnPushTaxSystemReqBO
     * @return
     */
    InvoiceReturnPushTaxSystemRspBO process(InvoiceReturnPushTaxSystemReqBO invoiceReturnPushTaxSystemReqBO);
}
