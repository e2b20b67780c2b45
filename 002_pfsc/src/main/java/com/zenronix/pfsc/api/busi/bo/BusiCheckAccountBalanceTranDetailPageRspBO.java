/*
 * Paged response listing account adjustment detail rows. It adds a sub-account name, an adjustment
 * total and a purchase unit name to the paging base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.math.BigDecimal;

/**
 * 账户调整明细返回入参
 */
public class BusiCheckAccountBalanceTranDetailPageRspBO extends PfscExtRspPageBaseBO<BusiCheckAccountBalanceTranDetailRspBO> {
    private static final long serialVersionUID = 6792440798616296263L;
    /**
     * 子账户名称
     */
    private String subAcctName;
    /**
     * 调整金额合计
     */
    private BigDecimal checkBalanceAmtSum;
    /**
     * 采购单位
     */
    private String purchaseUnitName;

    public String getSubAcctName() {
        return subAcctName;
    }

    public void setSubAcctName(String subAcctName) {
        this.subAcctName = subAcctName;
    }

    /**
     * The total is set independently of the page rows. Nothing here derives it from the rows or
     * checks it against them.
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
        // Same layout as the apply-info page response: own fields first, then the paging base's
        // text.
        return "BusiCheckAccountBalanceTranDetailPageRspBO{" +
                "subAcctName='" + subAcctName + '\'' +
                ", checkBalanceAmtSum=" + checkBalanceAmtSum +
                ", purchaseUnitName='" + purchaseUnitName + '\'' +
                "}, toString()=" + super.toString();
    }
}
