package com.zenronix.pfsc.api.invoice.bo;

import com.zenronix.pfsc.base.PfscRspPageBO;

/**
 * Paged response whose rows are PfscInvoiceInfoBO. Paging fields and the list come from PfscRspPageBO.
 */
public class QryElecInvoiceListAbilityRspBO extends PfscRspPageBO<PfscInvoiceInfoBO> {
    private static final long serialVersionUID = -4621842334963046825L;

    /**
     * Prints empty braces followed by the parent's paged content.
     */
    @Override
    public String toString() {
        return "QryElecInvoiceListAbilityRspBO{" +
                "} " + super.toString();
    }
}
