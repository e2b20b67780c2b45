/*
 * Holds one bank receipt detail: the receiving account, the paying counterparty, an exact
 * BigDecimal amount, currency, transaction time, summary and source company code.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscZjptBankReveiveDetailReqBO implements Serializable {

    private static final long serialVersionUID = -6722492202855773500L;

    // 记录ID
    private String dtlId;
    // 银行账号
    private String bankAcc;
    // 账户名称
    private String accName;
    // 银行名称
    private String bankName;
    // 收款金额
    private BigDecimal amt;
    // 付款方账号
    private String oppAccNo;
    // 付款方名称
    private String oppAccName;
    // 付款方银行
    private String oppAccBank;
    // 交易时间
    private Date transTime;
    // 币种
    private String cur;
    // 摘要
    private String abs;
    // 来源公司编码
    private String corpCode;
}
