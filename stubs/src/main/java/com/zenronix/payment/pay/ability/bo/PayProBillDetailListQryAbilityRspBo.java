package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 对账明细
 */
@Data
public class PayProBillDetailListQryAbilityRspBo implements Serializable {
    private static final long serialVersionUID = 4724412384469075457L;

    /** 账单日期 */
    private String billDate;

    /** 外部订单号 */
    private String payOutOrderId;

    /** 退款外部单号 */
    private String refundOutOrderId;

    /** 下单时间 */
    private String orderDate;

    /** 订单金额（分） */
    private String payOrderFee;

    /** 支付流水号 */
    private String transactionId;

    /** 支付时间 */
    private String payTransDate;

    /** 到账时间 */
    private String payedDate;

    /** 交易时间 */
    private String tradeTime;

    /** 支付中心金额（分） */
    private String payCenterFee;

    /** 支付方式 */
    private String payType;

    /** 收款户名 */
    private String recAcctName;

    /** 支付机构 */
    private String payOrgName;
}
