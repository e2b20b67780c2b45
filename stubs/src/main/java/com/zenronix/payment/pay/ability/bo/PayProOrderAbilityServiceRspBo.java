package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 下单出参
 */
@Data
public class PayProOrderAbilityServiceRspBo implements Serializable {
    private static final long serialVersionUID = 588468254038507425L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 支付中心订单号 */
    private String orderId;

    /** 支付订单号 */
    private String payOrderId;

    /** 金额（分） */
    private String payFee;

    /** 备注 */
    private String remark;

    /** 业务返回数据（JSON，htmlBody 为支付页面表单） */
    private String busiRspData;

    /** 支付地址 */
    private String url;

    /** 支付流水号 */
    private String payNotifyTransId;

    /** 交易时间 yyyy-MM-dd HH:mm:ss */
    private String tradeTime;
}
