/*
 * Adds no state to PfscExtRspBaseBO; toString only tags the base text with this class name and
 * empty braces.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscCancelEntryTotalInfoAtomRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 438289398362581716L;

    @Override
    public String toString() {
        return super.toString() +
                "FscCancelEntryTotalInfoAtomRspBO{} ";
    }
}
