/*
 * Declares one operation, getIncrementEinvoiceCreateResult, which accepts an increment
 * create-result request object and returns the matching response object to callers.
 */
package com.zenronix.pfsc.external.api.einvoice;

import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetIncrementEinvoiceCreateResultReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetIncrementEinvoiceCreateResultRspBO;

public interface IfcGetIncrementEinvoiceCreateResultIntfService {
    IfcGetIncrementEinvoiceCreateResultRspBO getIncrementEinvoiceCreateResult(IfcGetIncrementEinvoiceCreateResultReqBO reqBO);
}
