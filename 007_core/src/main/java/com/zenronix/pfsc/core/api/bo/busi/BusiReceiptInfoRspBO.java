/*
 * Describes one page of a receipt or inspection listing, where the element type T is passed
 * straight through to PfscExtRspPageBaseBO. On top of that page it adds header values for a
 * notification: its number, the buyer name, an entry date and entry number, and three amount
 * totals. All fields are plain mutable properties with no derived values.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 签收单/验收单 列表查询rspBO 
 */
public class BusiReceiptInfoRspBO<T> extends PfscExtRspPageBaseBO<T> {
    /**
     * Fixed serial id; changing it breaks deserialization of instances serialized with the current
     * value.
     */
    private static final long serialVersionUID = 936456079300544508L;
    private String notificationNo;                      // 通知单编号
    private String purchaseName;                        // 买方名称
    private Date entryDate;                             // 入账日期
    /**
     * BigDecimal keeps exact decimal amounts; the class stores totalNotTaxAmt, taxAmt and totalAmt
     * as given and never checks that the first two add up to the third.
     */
    private BigDecimal totalNotTaxAmt;    // 不含税金额合计
    private BigDecimal taxAmt;            // 税额
    private BigDecimal totalAmt;          // 含税金额合计
    private String entryNo;                             // 入账编号

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public Date getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    public BigDecimal getTotalNotTaxAmt() {
        return totalNotTaxAmt;
    }

    public void setTotalNotTaxAmt(BigDecimal totalNotTaxAmt) {
        this.totalNotTaxAmt = totalNotTaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getEntryNo() {
        return entryNo;
    }

    public void setEntryNo(String entryNo) {
        this.entryNo = entryNo;
    }

    @Override
    public String toString() {
        // Prints only the seven fields declared here and does not call super.toString(), so the
        // inherited page contents do not appear in this text.
        return "BusiReceiptInfoRspBO [notificationNo=" + notificationNo + ", purchaseName=" + purchaseName + ", entryDate=" + entryDate + ", totalNotTaxAmt=" + totalNotTaxAmt + ", taxAmt=" + taxAmt + ", totalAmt=" + totalAmt + ", entryNo=" + entryNo + "]";
    }
}
