/*
 * A plain contract in which authInvoice maps a BusiAuthInvoiceServiceReqBO to its response type,
 * with no remote binding.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAuthInvoiceServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAuthInvoiceServiceRspBO;

public interface BusiAuthInvoiceService {

    BusiAuthInvoiceServiceRspBO authInvoice(BusiAuthInvoiceServiceReqBO reqBO);
}
