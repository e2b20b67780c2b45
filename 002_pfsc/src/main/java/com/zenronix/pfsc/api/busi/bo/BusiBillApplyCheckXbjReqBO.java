/*
 * Request listing the pay-order numbers awaiting the invoice check, on top of the PfscExtReqBaseBO
 * fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiBillApplyCheckXbjReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -6847444353464927937L;


    /**   待发票校验单号  */
    private List<String> payOrderNos;

    public List<String> getPayOrderNos() {
        return payOrderNos;
    }

    /**
     * Keeps the caller's list as given, with no copy, no dedupe and no null check.
     */
    public void setPayOrderNos(List<String> payOrderNos) {
        this.payOrderNos = payOrderNos;
    }

    /**
     * Base text first, then the numbers through List.toString, e.g. "payOrderNos=[P1, P2]".
     */
    @Override
    public String toString() {
        return super.toString()+"BusiBillApplyCheckXbjReqBO{" +
                "payOrderNos=" +payOrderNos+
                '}';
    }
}
