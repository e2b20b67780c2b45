/*
 * Declares the call that pushes an invoice return request to the tax system and returns its own
 * response type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnPushTaxSystemReqBO;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnPushTaxSystemRspBO;

/**
 * 推送税控（电子超市退票）
 */
public interface DzcsInvoiceReturnPushTaxSystemService {
    DzcsInvoiceReturnPushTaxSystemRspBO process(DzcsInvoiceReturnPushTaxSystemReqBO reqBO);
}
