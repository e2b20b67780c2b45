/*
 * One line item of a bill apply request: an order sequence number and the quantity requested.
 * BusiAddBillApplyInfoByItemsReqBO holds a list of these in its detail list.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiAddBillApplyInfoByItemsDetailReqBO implements Serializable {
    private static final long serialVersionUID = -1620823503474982155L;
    /**
     * 开票申请明细-订单流水号
     */
    private Long seq;
    /**
     * 开票申请明细-申请数量
     * */
    private BigDecimal quantityApply;

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public BigDecimal getQuantityApply() {
        return quantityApply;
    }

    /**
     * Because the quantity is a BigDecimal, fractional quantities are accepted, and no sign or
     * range check happens here, so zero or negative values pass through.
     */
    public void setQuantityApply(BigDecimal quantityApply) {
        this.quantityApply = quantityApply;
    }

    @Override
    public String toString() {
        return "BusiAddBillApplyInfoByItemsDetailReqBO[" +
                "seq=" + seq +
                ", quantityApply=" + quantityApply +
                ']';
    }
}
