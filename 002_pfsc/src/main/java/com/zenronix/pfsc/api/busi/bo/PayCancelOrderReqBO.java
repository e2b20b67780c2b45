/*
 * Request to cancel a payment, identified by a single string number.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class PayCancelOrderReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /** 付款申请单号 */
    private String payno;
}
