/*
 * Carries fifteen values of one record as a mutable, serializable bean, among them identifiers,
 * codes, names, an amount, a creation time, a status and a remark. Fields start null and change
 * only through setters, which store what they are given without checks. equals, hashCode and
 * toString each read all fifteen fields through the getters in one fixed order. Equality is
 * therefore field-by-field, with null matching null. An instance held in a hash-based collection
 * must not be changed through a setter while it is there, or lookups will no longer find it.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field type, BigDecimal and Date included, is serializable, so Java serialization can write
 * the whole object.
 */
public class SpecialReturnInfo implements Serializable {
    /**
     * Compared and hashed first, yet it carries no special weight. Equal values here with any
     * other differing field still make two objects unequal.
     */
    private Long sprcialRetuId;

    private Long orderId;

    private String sprcialRetuCode;

    private Long inspectionId;

    private String saleOrderCode;

    private Long purchaseNo;

    private String purchaseName;

    /**
     * equals relies on BigDecimal.equals, which compares scale as well as value. Amounts of 10.0
     * and 10.00 make otherwise identical objects unequal and usually give them different hashes.
     */
    private BigDecimal orderAmt;

    /**
     * The setter keeps the caller's Date object. Mutating it later changes this object's equals,
     * hashCode and toString output.
     */
    private Date createTime;

    private Long supplierNo;

    private String supplierName;

    /**
     * A free String that nothing here checks against a set of values. equals compares it
     * case-sensitively, so differently cased texts count as different.
     */
    private String status;

    private Long companyId;

    private String companyName;

    private String remark;

    /**
     * A fixed value, so the serialized class identity does not rest on a computed one. Fields are
     * matched by name when a stream is read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each getter returns the stored reference, possibly null. equals, hashCode and toString read
     * fields only through these getters, so a subclass override changes their results.
     */
    public Long getSprcialRetuId() {
        return sprcialRetuId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getSprcialRetuCode() {
        return sprcialRetuCode;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Long getSupplierNo() {
        return supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getStatus() {
        return status;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Setters assign directly, with no null or range check. For example, a negative orderAmt or an
     * empty status is kept as given.
     */
    public void setSprcialRetuId(final Long sprcialRetuId) {
        this.sprcialRetuId = sprcialRetuId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSprcialRetuCode(final String sprcialRetuCode) {
        this.sprcialRetuCode = sprcialRetuCode;
    }

    public void setInspectionId(final Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public void setSaleOrderCode(final String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public void setPurchaseNo(final Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setPurchaseName(final String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setOrderAmt(final BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setSupplierNo(final Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(final Object o) {
        // The checks run field by field and return at the first mismatch. Example: both objects
        // have orderId 7 and a null status, so both of those checks pass, and the comparison moves
        // on to the next field.
        if (o == this) return true;
        if (!(o instanceof SpecialReturnInfo)) return false;
        final SpecialReturnInfo other = (SpecialReturnInfo) o;
        // Lets the other object veto the comparison. A subclass whose canEqual requires its own
        // type is then unequal to a plain instance in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$sprcialRetuId = this.getSprcialRetuId();
        final Object other$sprcialRetuId = other.getSprcialRetuId();
        if (this$sprcialRetuId == null ? other$sprcialRetuId != null : !this$sprcialRetuId.equals(other$sprcialRetuId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId))
            return false;
        final Object this$sprcialRetuCode = this.getSprcialRetuCode();
        final Object other$sprcialRetuCode = other.getSprcialRetuCode();
        if (this$sprcialRetuCode == null ? other$sprcialRetuCode != null : !this$sprcialRetuCode.equals(other$sprcialRetuCode))
            return false;
        final Object this$inspectionId = this.getInspectionId();
        final Object other$inspectionId = other.getInspectionId();
        if (this$inspectionId == null ? other$inspectionId != null : !this$inspectionId.equals(other$inspectionId))
            return false;
        final Object this$saleOrderCode = this.getSaleOrderCode();
        final Object other$saleOrderCode = other.getSaleOrderCode();
        if (this$saleOrderCode == null ? other$saleOrderCode != null : !this$saleOrderCode.equals(other$saleOrderCode))
            return false;
        final Object this$purchaseNo = this.getPurchaseNo();
        final Object other$purchaseNo = other.getPurchaseNo();
        if (this$purchaseNo == null ? other$purchaseNo != null : !this$purchaseNo.equals(other$purchaseNo))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$orderAmt = this.getOrderAmt();
        final Object other$orderAmt = other.getOrderAmt();
        if (this$orderAmt == null ? other$orderAmt != null : !this$orderAmt.equals(other$orderAmt))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$supplierNo = this.getSupplierNo();
        final Object other$supplierNo = other.getSupplierNo();
        if (this$supplierNo == null ? other$supplierNo != null : !this$supplierNo.equals(other$supplierNo))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId))
            return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        return true;
    }

    /**
     * True for this class and any subclass. A subclass that compares extra fields needs its own
     * override to keep equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SpecialReturnInfo;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals: multiply by 59, then add the field's hash, or 43
        // for null. With only orderId set to 1L: the first field gives 1*59+43 = 102, then 102*59
        // + Long.hashCode(1) = 6018+1 = 6019. Each later null field adds 43 after the next
        // multiplication, and int overflow wraps around.
        final int PRIME = 59;
        int result = 1;
        final Object $sprcialRetuId = this.getSprcialRetuId();
        result = result * PRIME + ($sprcialRetuId == null ? 43 : $sprcialRetuId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $sprcialRetuCode = this.getSprcialRetuCode();
        result = result * PRIME + ($sprcialRetuCode == null ? 43 : $sprcialRetuCode.hashCode());
        final Object $inspectionId = this.getInspectionId();
        result = result * PRIME + ($inspectionId == null ? 43 : $inspectionId.hashCode());
        final Object $saleOrderCode = this.getSaleOrderCode();
        result = result * PRIME + ($saleOrderCode == null ? 43 : $saleOrderCode.hashCode());
        final Object $purchaseNo = this.getPurchaseNo();
        result = result * PRIME + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $orderAmt = this.getOrderAmt();
        result = result * PRIME + ($orderAmt == null ? 43 : $orderAmt.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $supplierNo = this.getSupplierNo();
        result = result * PRIME + ($supplierNo == null ? 43 : $supplierNo.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with nulls shown as null. orderAmt uses
        // BigDecimal.toString, so an amount built as 1E+3 prints as 1E+3 rather than 1000, and
        // createTime prints in the default time zone.
        return "SpecialReturnInfo(sprcialRetuId=" + this.getSprcialRetuId() + ", orderId=" + this.getOrderId() + ", sprcialRetuCode=" + this.getSprcialRetuCode() + ", inspectionId=" + this.getInspectionId() + ", saleOrderCode=" + this.getSaleOrderCode() + ", purchaseNo=" + this.getPurchaseNo() + ", purchaseName=" + this.getPurchaseName() + ", orderAmt=" + this.getOrderAmt() + ", createTime=" + this.getCreateTime() + ", supplierNo=" + this.getSupplierNo() + ", supplierName=" + this.getSupplierName() + ", status=" + this.getStatus() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", remark=" + this.getRemark() + ")";
    }
}
