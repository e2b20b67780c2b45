/*
 * Response for a balance correction on one sub-account, giving the account number and name plus
 * three amount totals: account adjustments, invoiced-but-not-requested amounts and unused budget.
 * It extends the base response. The totals are plain fields set by the producer, and no arithmetic
 * here links them to each other.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;

/**
 * 余额校正返回入参
 */
public class BusiCheckAccountBalanceManageRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = -7924930520372885524L;
    /**
     * 子账户号
     */
    private String subAcctNo;
    /**
     * 子账户名称
     */
    private String subAcctName;
    /**
     * 账户调账合计
     */
    private BigDecimal addItemAmtSum;
    /**
     * 已开票未请款合计
     */
    private BigDecimal invoiceAmtSum;
    /**
     * 未使用预算合计
     */
    private BigDecimal checkBalanceAmtSum;

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public String getSubAcctName() {
        return subAcctName;
    }

    public void setSubAcctName(String subAcctName) {
        this.subAcctName = subAcctName;
    }

    /**
     * None of the three sums is computed or defaulted, so each stays null until set, and readers
     * should guard against null before doing arithmetic.
     */
    public BigDecimal getAddItemAmtSum() {
        return addItemAmtSum;
    }

    public void setAddItemAmtSum(BigDecimal addItemAmtSum) {
        this.addItemAmtSum = addItemAmtSum;
    }

    public BigDecimal getInvoiceAmtSum() {
        return invoiceAmtSum;
    }

    public void setInvoiceAmtSum(BigDecimal invoiceAmtSum) {
        this.invoiceAmtSum = invoiceAmtSum;
    }

    public BigDecimal getCheckBalanceAmtSum() {
        return checkBalanceAmtSum;
    }

    public void setCheckBalanceAmtSum(BigDecimal checkBalanceAmtSum) {
        this.checkBalanceAmtSum = checkBalanceAmtSum;
    }

    @Override
    public String toString() {
        // Omits the inherited base fields, whereas the paged responses append super.toString().
        return "BusiCheckAccountBalanceManageRspBO{" +
                "subAcctNo='" + subAcctNo + '\'' +
                ", subAcctName='" + subAcctName + '\'' +
                ", addItemAmtSum=" + addItemAmtSum +
                ", invoiceAmtSum=" + invoiceAmtSum +
                ", checkBalanceAmtSum=" + checkBalanceAmtSum +
                '}';
    }
}
