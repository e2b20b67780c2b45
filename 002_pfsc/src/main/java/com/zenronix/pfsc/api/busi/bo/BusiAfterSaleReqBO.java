/*
 * Top-level after-sale settlement request: one BusiAfterSaleHeadReqBO header plus a list of
 * BusiAfterSaleDetailReqBO lines, on top of the shared PfscExtReqBaseBO request fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

/**
 * 售后付款结算单输入BO
 */
public class BusiAfterSaleReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -8829091225962941924L;

    /**
     * 售后单单头
     */
    private BusiAfterSaleHeadReqBO head;

    /**
     * 售后单明细
     */
    private List<BusiAfterSaleDetailReqBO> details;

    public BusiAfterSaleHeadReqBO getHead() {
        return head;
    }

    /**
     * Stores the header reference as given; a null head is accepted.
     */
    public void setHead(BusiAfterSaleHeadReqBO head) {
        this.head = head;
    }

    public List<BusiAfterSaleDetailReqBO> getDetails() {
        return details;
    }

    /**
     * Keeps the caller's list reference, so adding to or removing from that list later changes
     * this request's details.
     */
    public void setDetails(List<BusiAfterSaleDetailReqBO> details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // Prints the head through its own toString and the details through List.toString, which
        // calls each line's toString, then appends the base text.
        return "BusiAfterSaleReqBO[" +
                "head=" + head +
                ", details=" + details +
                "." + super.toString() +
                "]";
    }
}
