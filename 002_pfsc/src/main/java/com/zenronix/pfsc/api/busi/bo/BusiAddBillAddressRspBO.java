/*
 * Response for adding a bill address that carries only the parent's fields; its toString appends
 * an empty class marker.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiAddBillAddressRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -7992885192149290114L;

    @Override
    public String toString() {
        return super.toString() +
                "BusiAddBillAddressRspBO{} ";
    }
}
