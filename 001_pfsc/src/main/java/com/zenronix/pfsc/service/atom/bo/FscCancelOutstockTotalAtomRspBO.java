/*
 * A field-less response whose toString returns the base class's text followed by this class name
 * and empty braces.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscCancelOutstockTotalAtomRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -5903485822181770343L;

    @Override
    public String toString() {
        return super.toString() +
                "FscCancelOutstockTotalAtomRspBO{} ";
    }
}
