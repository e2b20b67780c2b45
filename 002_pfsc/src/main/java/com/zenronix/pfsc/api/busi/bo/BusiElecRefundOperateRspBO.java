/*
 * Adds no fields to PfscExtRspBaseBO and only gives refund operation results their own type.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiElecRefundOperateRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 5555282951268182732L;

    @Override
    public String toString() {
        // Parent text first, then an empty class marker.
        return super.toString() + "BusiElecRefundOperateRspBO{} ";
    }
}
