package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 下单入参；totalFee 单位：分
 */
@Data
public class PayProOrderAbilityServiceReqBo implements Serializable {
    private static final long serialVersionUID = 1079823443665293857L;

    /** 外部订单号（支付单号） */
    private String outOrderId;

    /** 业务编码 */
    private String busiCode;

    /** 商户号 */
    private String merchantId;

    /** 金额（分） */
    private String totalFee;

    /** 商品描述 */
    private String detailName;

    /** 备注 */
    private String remark;

    /** 异步通知地址 */
    private String notifyUrl;

    /** 请求方式 */
    private String reqWay;

    /** 支付方式 */
    private String payMethod;

    /** 用户IP */
    private String createIpAddress;

    /** 下单人ID */
    private String createOperId;

    /** 下单人 */
    private String createOperIdName;

    /** 支付后跳转地址 */
    private String redirectUrl;
}
