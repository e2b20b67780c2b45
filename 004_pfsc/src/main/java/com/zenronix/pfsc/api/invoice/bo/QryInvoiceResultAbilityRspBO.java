/*
 * Response that adds nothing to PfscBaseRspBO; its toString prints empty braces and then the base
 * class's text.
 */
package com.zenronix.pfsc.api.invoice.bo;

import com.zenronix.pfsc.base.PfscBaseRspBO;

public class QryInvoiceResultAbilityRspBO extends PfscBaseRspBO {
    private static final long serialVersionUID = 1033491928579825934L;

    @Override
    public String toString() {
        return "QryInvoiceResultAbilityRspBO{" +
                '}'+super.toString();
    }
}
