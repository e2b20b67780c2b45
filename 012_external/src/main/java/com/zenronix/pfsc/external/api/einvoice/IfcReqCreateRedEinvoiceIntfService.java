/*
 * Declares one operation, requestToCreateRedEinvoice, which maps a red-invoice create request
 * object to its matching response object for the caller.
 */
package com.zenronix.pfsc.external.api.einvoice;

import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateRedEinvoiceReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateRedEinvoiceRspBO;

public interface IfcReqCreateRedEinvoiceIntfService {
    IfcReqCreateRedEinvoiceRspBO requestToCreateRedEinvoice(IfcReqCreateRedEinvoiceReqBO reqBO);
}
