/*
 * Serializable Lombok bean holding one advance-receipt record: payer and receiving bank accounts
 * and sub-account, amounts, dates, status and classification codes.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class AdvanceReceive implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after recompiling, as long as it stays
     * unchanged.
     */
    private static final long serialVersionUID = -5862645013319731469L;

    private Long seq;
    private String txnNo;
    private String bankCode;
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
    /**
     * Amounts are BigDecimal so sums stay exact in decimal; compare them with compareTo, because
     * equals also checks scale (2.0 differs from 2.00).
     */
    private BigDecimal tranAmt;
    private BigDecimal subAcctBal;
    private Date postDate;
    private Date createDate;
    private String busiType;
    private String remark;
    private String transferRemark;
    private String tranRemark;
    private String debitCreditFlag;
    private String jiaoylsh;
    private Long payOrgId;
    private Long recOrgId;
    private String recType;
    private String tranType;
    private Long docNum;
    private String status;
    private String hexlsh;
    private BigDecimal writeoffAmt;
    private String source;
    private String payOrderNo;
    private BigDecimal unWriteoffAmt;
    private BigDecimal orderAmt;
    private String receipt;
    private Long createUser;

}
