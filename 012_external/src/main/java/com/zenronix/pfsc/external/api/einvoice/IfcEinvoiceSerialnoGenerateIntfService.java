/*
 * Declares one operation, generateEinvoiceSerialno, which takes a generation request object and
 * returns the matching response object to its caller.
 */
package com.zenronix.pfsc.external.api.einvoice;

import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceSerialnoGenerateReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceSerialnoGenerateRspBO;

public interface IfcEinvoiceSerialnoGenerateIntfService {
    IfcEinvoiceSerialnoGenerateRspBO generateEinvoiceSerialno(IfcEinvoiceSerialnoGenerateReqBO reqBO);
}
