/*
 * Adds no fields to PfscExtRspBaseBO and only gives refund apply results their own type.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiElecRefundApplyRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 5817744165159656338L;

    @Override
    public String toString() {
        // Parent text comes first, followed by an empty class marker.
        return super.toString() + "BusiElecRefundApplyRspBO{} ";
    }
}
