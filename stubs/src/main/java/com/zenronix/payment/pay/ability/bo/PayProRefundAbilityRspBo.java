package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 退款出参
 */
@Data
public class PayProRefundAbilityRspBo implements Serializable {
    private static final long serialVersionUID = 1576498677583140980L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 退款流水号 */
    private String refundTransId;

    /** 交易时间 yyyy-MM-dd HH:mm:ss */
    private String tradeTime;
}
