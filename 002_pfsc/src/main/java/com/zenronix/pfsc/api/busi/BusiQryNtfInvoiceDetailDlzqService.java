/*
 * Plain service contract with one query method that maps an invoice-detail request object to its
 * response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQryNtfInvoiceDetailDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryNtfInvoiceDetailDlzqRspBO;

public interface BusiQryNtfInvoiceDetailDlzqService {
    BusiQryNtfInvoiceDetailDlzqRspBO query(BusiQryNtfInvoiceDetailDlzqReqBO busiReqBO);
}
