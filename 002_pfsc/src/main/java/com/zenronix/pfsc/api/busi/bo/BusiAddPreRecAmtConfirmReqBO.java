/*
 * Request to confirm pre-receivable amounts for the records whose sequence numbers are listed,
 * plus the base request fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiAddPreRecAmtConfirmReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 6489632070307244410L;

    private List<Long> seqList;

    public List<Long> getSeqList() {
        return seqList;
    }

    public void setSeqList(List<Long> seqList) {
        this.seqList = seqList;
    }

    public BusiAddPreRecAmtConfirmReqBO() {
    }

    @Override
    public String toString() {
        // Base request text follows the list after a dot inside the brackets.
        return "BusiAddPreRecAmtConfirmReqBO[" +
                "seqList=" + seqList +
                "." + super.toString() +
                "]";
    }
}
