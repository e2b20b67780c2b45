/*
 * One payment bill pushed to the fund platform: the paying unit and account, the amount and
 * currency, the payee account, name and bank code, and remarks. amt is a BigDecimal, so the amount
 * keeps its exact decimal scale.
 */
package com.zenronix.pfsc.external.zjpt.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 资金平台付款单
 */
@Data
public class ZjptPayBillUpReqBO implements Serializable {
    private static final long serialVersionUID = 5080111101434983769L;

    /** 数据来源 */
    private String dataSource;

    /** 业务系统流水号（付款申请单号） */
    private String serialNoErp;

    /** 期望付款日 */
    private String wishPayday;

    /** 付款单位编码 */
    private String corpCode;

    /** 付款账号 */
    private String payerAccNo;

    /** 金额 */
    private BigDecimal amt;

    /** 币种 */
    private String cur;

    /** 收款账号 */
    private String payeeAccNo;

    /** 收款户名 */
    private String payeeAccName;

    /** 收款行联行号 */
    private String payeeCode;

    /** 摘要 */
    private String abs;

    /** 用途 */
    private String purpose;

    /** 凭证类型 */
    private String voucherType;

    /** 是否对私 */
    private String isforindividual;
}
