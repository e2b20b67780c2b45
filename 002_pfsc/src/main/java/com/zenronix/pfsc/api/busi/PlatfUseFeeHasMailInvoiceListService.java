/*
 * Declares a list of platform use fee invoices that have been mailed: queryHasMailInvoice maps its
 * list request to its list response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeHasMailInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeHasMailInvoiceListRspBO;

public interface PlatfUseFeeHasMailInvoiceListService {

    PlatfUseFeeHasMailInvoiceListRspBO queryHasMailInvoice(PlatfUseFeeHasMailInvoiceListReqBO platfUseFeeHasMailInvoiceListReqBO);
}
