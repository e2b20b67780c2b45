/*
 * Response for a dictionary delete; it adds no fields to PfscExtRspBaseBO, so only the inherited
 * result fields carry information.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class FscDictionaryDeleteBusiRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -6424331594565388341L;

    @Override
    public String toString() {
        return super.toString() + "FscDictionaryDeleteBusiRspBO{} ";
    }
}
