package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 订单状态查询出参；payStatus：NOTPAY 未支付，SUCCESS 已支付，REFUND 已退款
 */
@Data
public class PayProAbleQueryOrderStatusAbilityRspBo implements Serializable {
    private static final long serialVersionUID = 2713760694579428789L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 支付状态 */
    private String payStatus;

    /** 支付状态描述 */
    private String payStatusMsg;

    /** 支付流水号 */
    private String payNotifyTransId;
}
