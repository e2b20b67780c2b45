/*
 * Declares getInvoiceWayData, which maps a BusiInvoiceWayDataReqBO to a BusiInvoiceWayDataRspBO.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.BusiInvoiceWayDataReqBO;
import com.zenronix.pfsc.external.api.bo.BusiInvoiceWayDataRspBO;

public interface BusiInvoiceWayDataService {

    BusiInvoiceWayDataRspBO getInvoiceWayData(BusiInvoiceWayDataReqBO busiInvoiceWayDataReqBO);

}
