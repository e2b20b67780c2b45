/*
 * Refund response that returns a refund transaction id and a tradeTime kept as a string rather
 * than a Date.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class ReturnPayOrderRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 支付中心退款流水号
     */
    private String refundTransId;
    private String tradeTime;
}
