package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 对账结果（一天）
 */
@Data
public class PayProBillResultDataQryAbilityRspBo implements Serializable {
    private static final long serialVersionUID = 1916160891706322907L;

    /** 账单日期 */
    private String billDate;

    /** 支付中心笔数 */
    private Long payCenterPayCount;

    /** 支付中心金额（分） */
    private Long payCenterPayFee;

    /** 支付机构笔数 */
    private Long paymentInsPayCount;

    /** 支付机构金额（分） */
    private Long paymentInsPayFee;

    /** 笔数对账结果 */
    private String countBillResult;

    /** 金额对账结果 */
    private String feeBillResult;
}
