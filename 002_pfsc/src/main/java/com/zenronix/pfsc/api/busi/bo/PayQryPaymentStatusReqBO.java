/*
 * Request identifying a payment order by number, plus an identifyNum string, for the payment
 * status update.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 更新支付状态API 请求参数
 */
@Data
public class PayQryPaymentStatusReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 付款单编号
     */
    private String payOrderNo;
    private String identifyNum;
}
