/*
 * Declares one invoice-issuing operation that accepts an issue request object and returns an issue
 * response object.
 */
package com.zenronix.pfsc.external.aisino.api;

import com.zenronix.pfsc.external.aisino.api.bo.InvoiceIssueExtReqBO;
import com.zenronix.pfsc.external.aisino.api.bo.InvoiceIssueExtRspBO;

public interface InvoiceIssueExternalService {

    /**
     *    发票开具
     */
    InvoiceIssueExtRspBO invoiceIssue(InvoiceIssueExtReqBO rspBO);
}
