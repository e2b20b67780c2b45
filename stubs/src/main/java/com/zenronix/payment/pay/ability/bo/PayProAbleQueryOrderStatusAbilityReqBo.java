package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 订单状态查询入参
 */
@Data
public class PayProAbleQueryOrderStatusAbilityReqBo implements Serializable {
    private static final long serialVersionUID = 8297177293833017773L;

    /** 业务编码 */
    private String busiCode;

    /** 外部订单号 */
    private String oriOrderId;
}
