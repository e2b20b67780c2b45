/*
 * Single-method contract for supplier invoice applications: a request BO goes in and a response BO
 * comes out.
 */
package com.zenronix.pfsc.core.external.api.busi.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiApplyInvoiceReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiApplyInvoiceRspBO;

/**
 * FSC-运营中心-供应商开票申请处理流程交易
 */
public interface BusiApplyInvoiceService {

    /**
     * Handles one application per call.
     */
    BusiApplyInvoiceRspBO applyInvoice(BusiApplyInvoiceReqBO reqBO);

}
