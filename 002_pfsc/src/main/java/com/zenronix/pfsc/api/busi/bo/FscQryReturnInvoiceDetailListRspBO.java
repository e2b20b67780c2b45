/*
 * Paged response for the return invoice detail query, its page entries typed as
 * InvoiceReturnDetailBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;

@Data
public class FscQryReturnInvoiceDetailListRspBO extends PfscExtRspPageBaseBO<InvoiceReturnDetailBO> {

    private static final long serialVersionUID = 1576133137744292271L;
}
