/*
 * Declares one call, applyInvoice, which maps a core ESB BusiApplyInvoiceReqBO to a
 * BusiApplyInvoiceRspBO.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiApplyInvoiceReqBO;
import com.zenronix.pfsc.external.api.bo.BusiApplyInvoiceRspBO;

public interface BusiApplyInvoiceService {

    BusiApplyInvoiceRspBO applyInvoice(BusiApplyInvoiceReqBO busiApplyInvoiceReqBO);

}
