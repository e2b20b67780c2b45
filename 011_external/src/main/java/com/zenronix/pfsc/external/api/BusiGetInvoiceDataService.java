/*
 * Declares two lookups that take the same BusiGetInvoiceDataServiceReqBO: one returns invoice data
 * and one returns an invoice item list.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.pfsc.external.api.bo.BusiGetInvoiceDataServiceRspBO;
import com.zenronix.pfsc.external.api.bo.BusiGetInvoiceItemListRspBO;

public interface BusiGetInvoiceDataService {

    BusiGetInvoiceDataServiceRspBO getInvoiceData(BusiGetInvoiceDataServiceReqBO busiGetInvoiceDataServiceReqBO);

    BusiGetInvoiceItemListRspBO getInvoiceItems(BusiGetInvoiceDataServiceReqBO busiGetInvoiceDataServiceReqBO);
}
