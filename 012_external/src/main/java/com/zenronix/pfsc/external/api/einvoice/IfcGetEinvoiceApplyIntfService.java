/*
 * Declares one lookup operation, getEinvoiceApply, which maps an apply query request object to its
 * response object.
 */
package com.zenronix.pfsc.external.api.einvoice;

import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetEinvoiceApplyReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcGetEinvoiceApplyRspBO;

public interface IfcGetEinvoiceApplyIntfService {
    IfcGetEinvoiceApplyRspBO getEinvoiceApply(IfcGetEinvoiceApplyReqBO reqBO);
}
