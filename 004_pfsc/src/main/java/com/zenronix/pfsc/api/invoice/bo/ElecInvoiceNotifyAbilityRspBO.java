/*
 * Response with no fields of its own; all of its state lives in PfscBaseRspBO.
 */
package com.zenronix.pfsc.api.invoice.bo;

import com.zenronix.pfsc.base.PfscBaseRspBO;

public class ElecInvoiceNotifyAbilityRspBO extends PfscBaseRspBO {

    private static final long serialVersionUID = 2473905308458310232L;


    @Override
    public String toString() {
        // Prints empty braces followed directly by the base class's text.
        return "ElecInvoiceNotifyAbilityRspBO{" +
                '}' + super.toString();
    }
}
