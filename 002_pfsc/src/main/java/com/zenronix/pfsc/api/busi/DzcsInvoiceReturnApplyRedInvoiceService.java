/*
 * Declares the single operation that takes a red-invoice request for an invoice return and returns
 * its response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRedInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyRedInvoiceRspBO;

/**
 * 电子超市退票：申请红字发票
 */
public interface DzcsInvoiceReturnApplyRedInvoiceService {
    DzcsInvoiceReturnApplyRedInvoiceRspBO process(DzcsInvoiceReturnApplyRedInvoiceReqBO reqBO);
}
