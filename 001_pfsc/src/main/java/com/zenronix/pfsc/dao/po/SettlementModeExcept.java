/*
 * Carries fifteen values of one record as a mutable, serializable bean, among them identifiers,
 * organisation, supplier and contract values, an update time, the updating user, a remark and
 * three string codes. Every field starts null and changes only through its setter, and each getter
 * returns the stored reference unchanged. equals, hashCode and toString all read the fifteen
 * fields through the getters in the same order. Two instances are therefore equal exactly when
 * every pair of fields is equal or both null, and equal objects always hash alike. Because every
 * setter changes equals and hashCode, an instance stored in a HashSet or used as a HashMap key
 * must not be modified while it is stored there.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Implementing Serializable works for the whole object because every field type used here (Long,
 * String, Date, Integer) is itself serializable.
 */
public class SettlementModeExcept implements Serializable {
    /**
     * Compared and hashed first, but it carries no special weight. Two objects with the same
     * exceptDetailId are still unequal if any other field differs.
     */
    private Long exceptDetailId;

    /**
     * A Long wrapper, so it may be null. equals compares it with Long.equals, so two distinct Long
     * objects holding the same number match.
     */
    private Long settlementModeId;

    private Long exceptOrgId;

    private String exceptOrgName;

    /**
     * The setter stores the caller's Date object itself. Changing that Date afterwards silently
     * changes this object's equals, hashCode and toString results.
     */
    private Date updateTime;

    private Long updateUserId;

    private String updateUserName;

    private String remark;

    /**
     * An Integer rather than int, so it can be null. equals treats null and any number as
     * different, and a null here adds 43 to the hash like every other null field.
     */
    private Integer isDelete;

    private String subType;

    /**
     * 供应商编码
     */
    private Long supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 合同编码
     */
    private String contractCode;
    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 业务模式
     */
    private String busiMode;

    /**
     * A fixed value, so the serialized class identity does not depend on a computed one. Java
     * serialization matches fields by name, so a stream can still be read by a class that also
     * declares 1.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Getters return the field exactly as stored, possibly null. equals, hashCode and toString go
     * through them, so a subclass overriding a getter changes what those methods see.
     */
    public Long getExceptDetailId() {
        return exceptDetailId;
    }

    public Long getSettlementModeId() {
        return settlementModeId;
    }

    public Long getExceptOrgId() {
        return exceptOrgId;
    }

    public String getExceptOrgName() {
        return exceptOrgName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public String getSubType() {
        return subType;
    }

    public Long getSupplierNo() {
        return supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getContractCode() {
        return contractCode;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getBusiMode() {
        return busiMode;
    }

    /**
     * Setters assign without any check. A null argument is stored as null, and toString prints it
     * as the word null.
     */
    public void setExceptDetailId(final Long exceptDetailId) {
        this.exceptDetailId = exceptDetailId;
    }

    public void setSettlementModeId(final Long settlementModeId) {
        this.settlementModeId = settlementModeId;
    }

    public void setExceptOrgId(final Long exceptOrgId) {
        this.exceptOrgId = exceptOrgId;
    }

    public void setExceptOrgName(final String exceptOrgName) {
        this.exceptOrgName = exceptOrgName;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(final Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(final String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setIsDelete(final Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setSubType(final String subType) {
        this.subType = subType;
    }

    public void setSupplierNo(final Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setBusiMode(final String busiMode) {
        this.busiMode = busiMode;
    }

    @Override
    public boolean equals(final Object o) {
        // The checks run in field order and return at the first mismatch. Each check is null-safe:
        // two nulls match, and one null against a value does not. Example: both objects hold
        // exceptDetailId 5, but only one has a null remark, so the remark check returns false.
        if (o == this) return true;
        if (!(o instanceof SettlementModeExcept)) return false;
        final SettlementModeExcept other = (SettlementModeExcept) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual is
        // then never equal to a plain instance, whichever side equals is called on, which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$exceptDetailId = this.getExceptDetailId();
        final Object other$exceptDetailId = other.getExceptDetailId();
        if (this$exceptDetailId == null ? other$exceptDetailId != null : !this$exceptDetailId.equals(other$exceptDetailId))
            return false;
        final Object this$settlementModeId = this.getSettlementModeId();
        final Object other$settlementModeId = other.getSettlementModeId();
        if (this$settlementModeId == null ? other$settlementModeId != null : !this$settlementModeId.equals(other$settlementModeId))
            return false;
        final Object this$exceptOrgId = this.getExceptOrgId();
        final Object other$exceptOrgId = other.getExceptOrgId();
        if (this$exceptOrgId == null ? other$exceptOrgId != null : !this$exceptOrgId.equals(other$exceptOrgId))
            return false;
        final Object this$exceptOrgName = this.getExceptOrgName();
        final Object other$exceptOrgName = other.getExceptOrgName();
        if (this$exceptOrgName == null ? other$exceptOrgName != null : !this$exceptOrgName.equals(other$exceptOrgName))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateUserId = this.getUpdateUserId();
        final Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
            return false;
        final Object this$updateUserName = this.getUpdateUserName();
        final Object other$updateUserName = other.getUpdateUserName();
        if (this$updateUserName == null ? other$updateUserName != null : !this$updateUserName.equals(other$updateUserName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        final Object this$isDelete = this.getIsDelete();
        final Object other$isDelete = other.getIsDelete();
        if (this$isDelete == null ? other$isDelete != null : !this$isDelete.equals(other$isDelete))
            return false;
        final Object this$subType = this.getSubType();
        final Object other$subType = other.getSubType();
        if (this$subType == null ? other$subType != null : !this$subType.equals(other$subType))
            return false;
        final Object this$supplierNo = this.getSupplierNo();
        final Object other$supplierNo = other.getSupplierNo();
        if (this$supplierNo == null ? other$supplierNo != null : !this$supplierNo.equals(other$supplierNo))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$busiMode = this.getBusiMode();
        final Object other$busiMode = other.getBusiMode();
        if (this$busiMode == null ? other$busiMode != null : !this$busiMode.equals(other$busiMode))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. A subclass that adds fields to its
     * comparison needs its own override so mixed comparisons fail both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SettlementModeExcept;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: multiply the running value by 59, then add
        // the field's hash, or 43 for null. With every field null, the first step gives 1*59+43 =
        // 102 and the second 102*59+43 = 6061, continuing through all fifteen fields. int overflow
        // simply wraps around, and the result still agrees with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $exceptDetailId = this.getExceptDetailId();
        result = result * PRIME + ($exceptDetailId == null ? 43 : $exceptDetailId.hashCode());
        final Object $settlementModeId = this.getSettlementModeId();
        result = result * PRIME + ($settlementModeId == null ? 43 : $settlementModeId.hashCode());
        final Object $exceptOrgId = this.getExceptOrgId();
        result = result * PRIME + ($exceptOrgId == null ? 43 : $exceptOrgId.hashCode());
        final Object $exceptOrgName = this.getExceptOrgName();
        result = result * PRIME + ($exceptOrgName == null ? 43 : $exceptOrgName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateUserId = this.getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        final Object $updateUserName = this.getUpdateUserName();
        result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $isDelete = this.getIsDelete();
        result = result * PRIME + ($isDelete == null ? 43 : $isDelete.hashCode());
        final Object $subType = this.getSubType();
        result = result * PRIME + ($subType == null ? 43 : $subType.hashCode());
        final Object $supplierNo = this.getSupplierNo();
        result = result * PRIME + ($supplierNo == null ? 43 : $supplierNo.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $busiMode = this.getBusiMode();
        result = result * PRIME + ($busiMode == null ? 43 : $busiMode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. Null fields show as null, and updateTime appears
        // in Date.toString form, which is rendered in the default time zone.
        return "SettlementModeExcept(exceptDetailId=" + this.getExceptDetailId() + ", settlementModeId=" + this.getSettlementModeId() + ", exceptOrgId=" + this.getExceptOrgId() + ", exceptOrgName=" + this.getExceptOrgName() + ", updateTime=" + this.getUpdateTime() + ", updateUserId=" + this.getUpdateUserId() + ", updateUserName=" + this.getUpdateUserName() + ", remark=" + this.getRemark() + ", isDelete=" + this.getIsDelete() + ", subType=" + this.getSubType() + ", supplierNo=" + this.getSupplierNo() + ", supplierName=" + this.getSupplierName() + ", contractCode=" + this.getContractCode() + ", contractId=" + this.getContractId() + ", busiMode=" + this.getBusiMode() + ")";
    }
}
