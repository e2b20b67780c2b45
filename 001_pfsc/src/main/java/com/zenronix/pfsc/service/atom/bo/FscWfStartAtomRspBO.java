/*
 * Workflow-start response with no fields; toString appends this class name and empty braces to the
 * base text.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscWfStartAtomRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 6096298497410302817L;

    @Override
    public String toString() {
        return super.toString() +
                "FscWfStartAtomRspBO{} ";
    }
}
