/*
 * Declares one operation, requestToCreateEinvoice, which maps a create request object to the
 * response object returned to the caller.
 */
package com.zenronix.pfsc.external.api.einvoice;

import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceRspBO;

public interface IfcReqCreateEinvoiceIntfService {
    IfcReqCreateEinvoiceRspBO requestToCreateEinvoice(IfcReqCreateEinvoiceReqBO reqBO);
}
