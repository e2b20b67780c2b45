package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 退款入参；refundFee 单位：分
 */
@Data
public class PayProRefundAbilityReqBo implements Serializable {
    private static final long serialVersionUID = 6791967823526696901L;

    /** 业务编码 */
    private String busiCode;

    /** 退款金额（分） */
    private String refundFee;

    /** 退款外部单号 */
    private String refundOutOrderId;

    /** 原外部订单号 */
    private String oriOutOrderId;

    /** 退款原因 */
    private String refundReason;

    /** 异步通知地址 */
    private String notifyUrl;

    /** 业务数据（JSON） */
    private String busiReqData;
}
