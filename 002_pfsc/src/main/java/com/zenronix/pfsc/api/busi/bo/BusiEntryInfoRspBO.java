/*
 * Generic paged response: T is the row type handed to PfscExtRspPageBaseBO, and this class adds no
 * fields of its own.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class BusiEntryInfoRspBO<T> extends PfscExtRspPageBaseBO<T> {
    private static final long serialVersionUID = -2594482021098312188L;

    @Override
    public String toString() {
        return super.toString() + "BusiEntryInfoRspBO{} ";
    }
}
