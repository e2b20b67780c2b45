/*
 * Declares a list of platform use fee invoices waiting to be mailed: queryToBeMailedInvoice maps
 * its list request to the matching list response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeToBeMailedInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeToBeMailedInvoiceListRspBO;

public interface PlatfUseFeeToBeMailedInvoiceListService {

    PlatfUseFeeToBeMailedInvoiceListRspBO queryToBeMailedInvoice(PlatfUseFeeToBeMailedInvoiceListReqBO platfUseFeeToBeMailedInvoiceListReqBO);
}
