/*
 * Response for adding advance-receipt data through the external interface; it adds no fields, so
 * its text is the base text plus an empty marker.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 新增预收数据对外接口
 */
public class AddAdvanceReceiveExtRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = -7900617475568590684L;

    @Override
    public String toString() {
        return super.toString()+"AddAdvanceReceiveExtRspBO{} ";
    }
}
