/*
 * A plain contract in which processApplyInvoice maps a BusiApplyElectronicInvoiceReqBO to a
 * BusiApplyElectronicInvoiceRspBO, with no remote binding declared.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiApplyElectronicInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiApplyElectronicInvoiceRspBO;

public interface BusiApplyElectronicInvoiceService {

    BusiApplyElectronicInvoiceRspBO processApplyInvoice(BusiApplyElectronicInvoiceReqBO reqBO);
}
