/*
 * No extra fields over PfscExtRspBaseBO; toString simply follows the base text with this class
 * name and empty braces.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscCancelSupPayReceiptOrderAtomRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 4136607838430991230L;

    @Override
    public String toString() {
        return super.toString() +
                "FscCancelSupPayReceiptOrderAtomRspBO{} ";
    }
}
