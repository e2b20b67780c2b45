/*
 * Asks for the rejection reason of one payment order, identified by payNo alone.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class ViewRejectionReasonReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 付款单号
     */
    private String payNo;
}
