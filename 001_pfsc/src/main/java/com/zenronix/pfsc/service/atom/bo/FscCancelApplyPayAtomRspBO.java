/*
 * Response with no fields of its own; toString appends an empty-brace class label to the text from
 * PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscCancelApplyPayAtomRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 6912953104995583585L;

    @Override
    public String toString() {
        return super.toString() +
                "FscCancelApplyPayAtomRspBO{} ";
    }
}
