/*
 * Request listing the payment order numbers to include in an offline refund of platform usage
 * fees.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiPlatfUseOfflineRefundReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1534720029335318309L;

    /**
     * 付款单号集合
     */
    private List<String> payOrderNos;

    public List<String> getPayOrderNos() {
        return payOrderNos;
    }

    public void setPayOrderNos(List<String> payOrderNos) {
        this.payOrderNos = payOrderNos;
    }

    @Override
    public String toString() {
        // Leaves out the inherited request fields; a null list prints as payOrderNos=null.
        return "BusiPlatfUseOfflineRefundReqBO [payOrderNos=" + payOrderNos + "]";
    }
}
