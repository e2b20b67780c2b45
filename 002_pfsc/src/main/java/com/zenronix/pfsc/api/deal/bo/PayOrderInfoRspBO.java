/*
 * Adds no fields to the response base. toString appends an empty PayOrderInfoRspBO{} label after
 * the base text.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class PayOrderInfoRspBO extends PfscExtRspBaseBO {
    @Override
    public String toString() {
        return super.toString() +
                "PayOrderInfoRspBO{" +
                '}';
    }
}
