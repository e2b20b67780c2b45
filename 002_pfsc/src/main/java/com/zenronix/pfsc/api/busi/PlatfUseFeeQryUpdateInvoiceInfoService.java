/*
 * Declares a lookup of invoice information for a platform use fee update: query maps its request
 * to a response type made only for this lookup.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeQryUpdateInvoiceInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeQryUpdateInvoiceInfoRspBO;

public interface PlatfUseFeeQryUpdateInvoiceInfoService {

    PlatfUseFeeQryUpdateInvoiceInfoRspBO query(PlatfUseFeeQryUpdateInvoiceInfoReqBO platfUseFeeQryUpdateInvoiceInfoReqBO);
}
