/*
 * Describes one row of the invoice list result: order identifiers, company, department and
 * supplier names, three money amounts, a settle code and status, and booking, confirmation and
 * invoice-application times. It is a plain serializable value type whose equals, canEqual and
 * hashCode together compare all fourteen fields with null-safe checks. QueryInvoiceListBoRspBo
 * holds these rows in its list.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a member changes it, and streams written before the change can then fail to
 * deserialize.
 */
public class QueryInvoiceListBo implements Serializable{
    /**
     *订单号
     */
    private String orderid;
    /**
     * 采购订单号
     */
    private String orderid1;
    /**
     * 京东订单号
     */
    private BigDecimal jdOrderId;
    /**
     *公司名称
     */
    private String companyName;
    /**
     * 部门名称
     */
    private String deptName;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * ERP已收货金额
     */
    private BigDecimal realMoney;
    /**
     * ERP 可开票金额
     */
    private BigDecimal billMoney;
    /**
     *累计退货赔偿金额
     */
    private BigDecimal postSaleMoney;
    /**
     *下单日期
     */
    private Date bookTime;
    /**
     * 结算单号
     */
    private String settleCode;
    /**
     *单据状态
     */
    private String applyStatus;
    /**
     *确认回传时间
     */
    private Date ConfirmDate;
    /**
     *提出开票申请时间
     */
    private Date beApplyInvoiceTime;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid1() {
        return orderid1;
    }

    public void setOrderid1(String orderid1) {
        this.orderid1 = orderid1;
    }

    public BigDecimal getJdOrderId() {
        return jdOrderId;
    }

    public void setJdOrderId(BigDecimal jdOrderId) {
        this.jdOrderId = jdOrderId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public BigDecimal getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(BigDecimal realMoney) {
        this.realMoney = realMoney;
    }

    public BigDecimal getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(BigDecimal billMoney) {
        this.billMoney = billMoney;
    }

    public BigDecimal getPostSaleMoney() {
        return postSaleMoney;
    }

    public void setPostSaleMoney(BigDecimal postSaleMoney) {
        this.postSaleMoney = postSaleMoney;
    }

    public Date getBookTime() {
        return bookTime;
    }

    public void setBookTime(Date bookTime) {
        this.bookTime = bookTime;
    }

    public String getSettleCode() {
        return settleCode;
    }

    public void setSettleCode(String settleCode) {
        this.settleCode = settleCode;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public Date getConfirmDate() {
        return ConfirmDate;
    }

    /**
     * Writes the upper-case field directly. The parameter name differs only in case, so no
     * this-qualifier is needed.
     */
    public void setConfirmDate(Date confirmDate) {
        ConfirmDate = confirmDate;
    }

    public Date getBeApplyInvoiceTime() {
        return beApplyInvoiceTime;
    }

    public void setBeApplyInvoiceTime(Date beApplyInvoiceTime) {
        this.beApplyInvoiceTime = beApplyInvoiceTime;
    }

    /**
     * Two rows are equal only when every one of the fourteen fields matches, compared in
     * declaration order. The method returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without reaching
        // any getter.
        if (!(o instanceof QueryInvoiceListBo)) return false;
        final QueryInvoiceListBo other = (QueryInvoiceListBo) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to require its own type refuses equality with a plain row, and
        // the plain row refuses it back through this call.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderid = this.getOrderid();
        final Object other$orderid = other.getOrderid();
        // Null-safe comparison used for every field: two nulls match, one null against a value
        // fails, and otherwise the field's own equals decides.
        if (this$orderid == null ? other$orderid != null : !this$orderid.equals(other$orderid)) return false;
        final Object this$orderid1 = this.getOrderid1();
        final Object other$orderid1 = other.getOrderid1();
        if (this$orderid1 == null ? other$orderid1 != null : !this$orderid1.equals(other$orderid1)) return false;
        final Object this$jdOrderId = this.getJdOrderId();
        final Object other$jdOrderId = other.getJdOrderId();
        if (this$jdOrderId == null ? other$jdOrderId != null : !this$jdOrderId.equals(other$jdOrderId)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$realMoney = this.getRealMoney();
        final Object other$realMoney = other.getRealMoney();
        // BigDecimal.equals compares scale as well as value. Amounts of 10.5 and 10.50 make the
        // rows unequal even though the sums are the same.
        if (this$realMoney == null ? other$realMoney != null : !this$realMoney.equals(other$realMoney)) return false;
        final Object this$billMoney = this.getBillMoney();
        final Object other$billMoney = other.getBillMoney();
        if (this$billMoney == null ? other$billMoney != null : !this$billMoney.equals(other$billMoney)) return false;
        final Object this$postSaleMoney = this.getPostSaleMoney();
        final Object other$postSaleMoney = other.getPostSaleMoney();
        if (this$postSaleMoney == null ? other$postSaleMoney != null : !this$postSaleMoney.equals(other$postSaleMoney))
            return false;
        final Object this$bookTime = this.getBookTime();
        final Object other$bookTime = other.getBookTime();
        // Date.equals compares millisecond instants. Two times that print the same at second
        // precision can still differ.
        if (this$bookTime == null ? other$bookTime != null : !this$bookTime.equals(other$bookTime)) return false;
        final Object this$settleCode = this.getSettleCode();
        final Object other$settleCode = other.getSettleCode();
        if (this$settleCode == null ? other$settleCode != null : !this$settleCode.equals(other$settleCode))
            return false;
        final Object this$applyStatus = this.getApplyStatus();
        final Object other$applyStatus = other.getApplyStatus();
        if (this$applyStatus == null ? other$applyStatus != null : !this$applyStatus.equals(other$applyStatus))
            return false;
        final Object this$ConfirmDate = this.getConfirmDate();
        final Object other$ConfirmDate = other.getConfirmDate();
        if (this$ConfirmDate == null ? other$ConfirmDate != null : !this$ConfirmDate.equals(other$ConfirmDate))
            return false;
        final Object this$beApplyInvoiceTime = this.getBeApplyInvoiceTime();
        final Object other$beApplyInvoiceTime = other.getBeApplyInvoiceTime();
        if (this$beApplyInvoiceTime == null ? other$beApplyInvoiceTime != null : !this$beApplyInvoiceTime.equals(other$beApplyInvoiceTime))
            return false;
        return true;
    }

    /**
     * Only this class and its subclasses pass, and only when a subclass leaves canEqual unchanged.
     * Override it in a subclass that adds fields to equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QueryInvoiceListBo;
    }

    /**
     * Folds the same fourteen fields that equals compares, so equal rows always hash equally. With
     * every field null, the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderid = this.getOrderid();
        // A null field contributes the constant 43 instead of calling hashCode. Multiplication by
        // 59 wraps silently on int overflow and never throws.
        result = result * PRIME + ($orderid == null ? 43 : $orderid.hashCode());
        final Object $orderid1 = this.getOrderid1();
        result = result * PRIME + ($orderid1 == null ? 43 : $orderid1.hashCode());
        final Object $jdOrderId = this.getJdOrderId();
        result = result * PRIME + ($jdOrderId == null ? 43 : $jdOrderId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $realMoney = this.getRealMoney();
        result = result * PRIME + ($realMoney == null ? 43 : $realMoney.hashCode());
        final Object $billMoney = this.getBillMoney();
        result = result * PRIME + ($billMoney == null ? 43 : $billMoney.hashCode());
        final Object $postSaleMoney = this.getPostSaleMoney();
        result = result * PRIME + ($postSaleMoney == null ? 43 : $postSaleMoney.hashCode());
        final Object $bookTime = this.getBookTime();
        result = result * PRIME + ($bookTime == null ? 43 : $bookTime.hashCode());
        final Object $settleCode = this.getSettleCode();
        result = result * PRIME + ($settleCode == null ? 43 : $settleCode.hashCode());
        final Object $applyStatus = this.getApplyStatus();
        result = result * PRIME + ($applyStatus == null ? 43 : $applyStatus.hashCode());
        final Object $ConfirmDate = this.getConfirmDate();
        result = result * PRIME + ($ConfirmDate == null ? 43 : $ConfirmDate.hashCode());
        final Object $beApplyInvoiceTime = this.getBeApplyInvoiceTime();
        result = result * PRIME + ($beApplyInvoiceTime == null ? 43 : $beApplyInvoiceTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints through the getters in declaration order, so a subclass overriding a getter
        // changes the text. BigDecimal and Date values appear in their own toString forms.
        return "QueryInvoiceListBo(orderid=" + this.getOrderid() + ", orderid1=" + this.getOrderid1() + ", jdOrderId=" + this.getJdOrderId() + ", companyName=" + this.getCompanyName() + ", deptName=" + this.getDeptName() + ", supplierName=" + this.getSupplierName() + ", realMoney=" + this.getRealMoney() + ", billMoney=" + this.getBillMoney() + ", postSaleMoney=" + this.getPostSaleMoney() + ", bookTime=" + this.getBookTime() + ", settleCode=" + this.getSettleCode() + ", applyStatus=" + this.getApplyStatus() + ", ConfirmDate=" + this.getConfirmDate() + ", beApplyInvoiceTime=" + this.getBeApplyInvoiceTime() + ")";
    }
}
