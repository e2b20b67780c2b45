/*
 * Field-less response type; toString returns the inherited text with this class name and a pair of
 * empty braces added.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscCancelSupplierPayIncomeCalcAtomRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 3846840644212055855L;

    @Override
    public String toString() {
        return super.toString() +
                "FscCancelSupplierPayIncomeCalcAtomRspBO{} ";
    }
}
