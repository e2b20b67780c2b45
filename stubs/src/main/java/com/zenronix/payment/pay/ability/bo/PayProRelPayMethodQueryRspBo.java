package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 商户支付方式查询出参
 */
@Data
public class PayProRelPayMethodQueryRspBo implements Serializable {
    private static final long serialVersionUID = 645363765505912213L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 支付机构 */
    private List<PayProRelPaymentDataBo> paymentIns;
}
