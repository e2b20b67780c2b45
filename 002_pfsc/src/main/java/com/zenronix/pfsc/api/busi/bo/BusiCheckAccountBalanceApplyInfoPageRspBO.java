/*
 * Paged response for a balance check in which each page row is a
 * BusiCheckAccountBalanceApplyInfoRspBO. On top of the paging base, it carries an account name, an
 * amount total and a purchase unit name.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.math.BigDecimal;

/**
 * 校验余额使用的请款单信息
 */
public class BusiCheckAccountBalanceApplyInfoPageRspBO extends PfscExtRspPageBaseBO<BusiCheckAccountBalanceApplyInfoRspBO> {
    private static final long serialVersionUID = -6991514179179592195L;
    /**
     * 账户名称
     */
    private String subAcctName;
    /**
     * 金额合计
     */
    private BigDecimal checkBalanceAmtSum;

    /**
     * 采购单位名称
     */
    private String purchaseUnitName;

    public String getSubAcctName() {
        return subAcctName;
    }

    public void setSubAcctName(String subAcctName) {
        this.subAcctName = subAcctName;
    }

    /**
     * The total is a separate field, not computed from the page rows here. It holds whatever the
     * producer sets and is null if nothing is set.
     */
    public BigDecimal getCheckBalanceAmtSum() {
        return checkBalanceAmtSum;
    }

    public void setCheckBalanceAmtSum(BigDecimal checkBalanceAmtSum) {
        this.checkBalanceAmtSum = checkBalanceAmtSum;
    }

    public String getPurchaseUnitName() {
        return purchaseUnitName;
    }

    public void setPurchaseUnitName(String purchaseUnitName) {
        this.purchaseUnitName = purchaseUnitName;
    }

    @Override
    public String toString() {
        // Own fields print first, and the paging base's text is appended after the closing brace.
        return "BusiCheckAccountBalanceApplyInfoPageRspBO{" +
                "subAcctName='" + subAcctName + '\'' +
                ", checkBalanceAmtSum=" + checkBalanceAmtSum +
                ", purchaseUnitName='" + purchaseUnitName + '\'' +
                "}, toString()=" + super.toString();
    }
}
