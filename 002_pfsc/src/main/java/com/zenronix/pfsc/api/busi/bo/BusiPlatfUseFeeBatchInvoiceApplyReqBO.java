/*
 * Request listing the payment order numbers that one batch invoice application for platform usage
 * fees covers.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiPlatfUseFeeBatchInvoiceApplyReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 5033912838766569136L;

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
        // Prints only the list and leaves out the inherited request fields; a null list prints as
        // null.
        return "BusiPlatfUseFeeBatchInvoiceApplyReqBO [payOrderNos=" + payOrderNos + "]";
    }
}
