/*
 * Response for a dictionary update; it adds no fields to PfscExtRspBaseBO, so only the inherited
 * result fields carry information.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscDictionaryUpdateBusiRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -7849382792831344381L;

    @Override
    public String toString() {
        return super.toString() + "FscDictionaryUpdateBusiRspBO{} ";
    }
}
