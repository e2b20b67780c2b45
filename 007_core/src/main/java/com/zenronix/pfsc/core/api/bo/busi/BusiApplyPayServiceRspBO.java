/*
 * Response for the supplier payment application. It adds no fields of its own.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 供应商申请付款服务 Response BO
 */
public class BusiApplyPayServiceRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 7759904075525773412L;

    @Override
    public String toString() {
        // Adds an empty brace block after the base class's string.
        return super.toString() + "BusiApplyPayServiceRspBO{" +
                "} ";
    }
}
