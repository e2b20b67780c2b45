/*
 * Plain Java interface with one verification call that takes a batch request and returns a
 * dedicated response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiBatchInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiBatchInvoiceVerifyRspBO;

public interface BusiBatchInvoiceVerifyService {
    BusiBatchInvoiceVerifyRspBO invoiceVerify(BusiBatchInvoiceVerifyReqBO reqBO);
}
