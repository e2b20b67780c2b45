/*
 * Declares one invoice-application call that maps a BusiApplyInvoiceReqBO request to a
 * BusiApplyInvoiceRspBO result, with no other members or state.
 */
package com.zenronix.pfsc.core.external.api.ability.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiApplyInvoiceReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiApplyInvoiceRspBO;

public interface PfscApplyInvoiceEsbService {

    /***
     * 描述：（开票申请）
     */
    BusiApplyInvoiceRspBO applyInvoice(BusiApplyInvoiceReqBO busiApplyInvoiceReqBO);
}
