/*
 * Declares the single operation that takes a blue-invoice request for an invoice return and
 * returns its response object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyBlueInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnApplyBlueInvoiceRspBO;

/**
 * 电子超市退票：申请蓝字发票
 */
public interface DzcsInvoiceReturnApplyBlueInvoiceService {
    DzcsInvoiceReturnApplyBlueInvoiceRspBO process(DzcsInvoiceReturnApplyBlueInvoiceReqBO reqBO);
}
