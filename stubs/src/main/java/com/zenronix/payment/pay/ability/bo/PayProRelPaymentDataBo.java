package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 支付机构
 */
@Data
public class PayProRelPaymentDataBo implements Serializable {
    private static final long serialVersionUID = 6150711556427141292L;

    /** 支付机构ID */
    private Long paymentInsId;
}
