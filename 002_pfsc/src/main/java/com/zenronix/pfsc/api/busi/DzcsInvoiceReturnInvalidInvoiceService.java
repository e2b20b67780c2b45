/*
 * Declares voiding of an invoice for a return, answered with the plain base response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnInvalidInvoiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 电子超市退票：作废发票
 */
public interface DzcsInvoiceReturnInvalidInvoiceService {
    PfscExtRspBaseBO process(DzcsInvoiceReturnInvalidInvoiceReqBO reqBO);
}
