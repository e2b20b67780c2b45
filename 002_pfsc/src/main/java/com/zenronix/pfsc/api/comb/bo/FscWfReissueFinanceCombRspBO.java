/*
 * Response type that adds no fields to PfscExtRspBaseBO, so callers read only the inherited result
 * fields.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscWfReissueFinanceCombRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 4220475253245841200L;
    @Override
    public String toString() {
        // Prints the base fields first, then an empty class marker.
        return super.toString() + "FscWfReissueFinanceCombRspBO{} ";
    }
}
