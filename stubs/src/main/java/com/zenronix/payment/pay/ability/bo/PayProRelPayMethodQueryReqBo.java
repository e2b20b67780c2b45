package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 商户支付方式查询入参
 */
@Data
public class PayProRelPayMethodQueryReqBo implements Serializable {
    private static final long serialVersionUID = 7793842801776991852L;

    /** 业务编码 */
    private String busiCode;

    /** 商户号 */
    private Long merchantId;
}
