/*
 * Plain data holder for one transaction record: transfer-side and receiving-side bank and account
 * fields, amount, balance, dates, type, remarks and status, with no logic of its own.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class NormalTransaction {

    private Long seq;
    private String bankcode;
    private String transferBankCode;
    private String transferBankName;
    private String transferAcct;
    private String transferAcctName;
    private String recBankCode;
    private String recBankName;
    private String recAcct;
    private String recAcctName;
    private String recSubAcct;
    private String recSubAcctName;
    private BigDecimal tranAmt;
    private BigDecimal subAcctBal;
    private Date tranDate;
    private Date createDate;
    private String busiType;
    private String remark;
    private String transferRemark;
    private String tranRemark;
    private String debitCreditFlag;
    private String jiaoylsh;
    private String status;
    private Long payOrgId;
    private Long recOrgId;
    private String hexlsh;
    private String errorRemark;

}
