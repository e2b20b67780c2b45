/*
 * Declares the red-invoice request for a platform usage fee return, returning its own response
 * object.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyRedInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnApplyRedInvoiceRspBO;

/**
 * 申请红字发票（平台使用费退票）
 */
public interface InvoiceReturnApplyRedInvoiceService {
    InvoiceReturnApplyRedInvoiceRspBO process(InvoiceReturnApplyRedInvoiceReqBO reqBO);
}
