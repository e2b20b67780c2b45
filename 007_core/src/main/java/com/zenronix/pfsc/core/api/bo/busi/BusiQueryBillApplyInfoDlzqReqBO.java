/*
 * Holds the filter, range and sort criteria of a paged query over invoice-issuing applications,
 * layered on the state inherited from PfscReqPageBaseBO. Callers fill it through setters and read
 * it back through getters, and nothing here checks or combines the values. equals, hashCode and
 * toString each walk the same 24 fields in the same order. equals and hashCode first defer to the
 * superclass, so inherited state counts too. Every field is mutable, so an instance used as a hash
 * key must not be changed while it is stored, or its hash code will no longer match where it was
 * filed.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is a reference type and every setter accepts null; equals, hashCode and toString
 * treat null as an ordinary value instead of throwing.
 */
public class BusiQueryBillApplyInfoDlzqReqBO extends PfscReqPageBaseBO {

    /**
     * Fixed serialization identifier; changing it makes instances serialized under the current
     * value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 3657930596430971561L;

    /**
     * 经办单位标识
     */
    private String isOperUnit;

    /**
     * 开票数据来源
     */
    private String source;

    /**
     * 采购单编号
     */
    private Long purchaseNo;

    /**
     * 经办单位ID
     */
    private Long operUnitNo;

    /**
     * 开票申请单状态
     */
    private String billStatus;

    /**
     * 开票申请单号
     */
    private String applyNo;

    /**
     * 开票类型
     */
    private String invoiceType;

    /**
     * 发票号码开始区间
     */
    private String invoiceNoStart;

    /**
     * 发票号码结束区间
     */
    private String invoiceNoEnd;

    /**
     * 开票日期开始区间
     */
    private Date invoiceDateStart;

    /**
     * 开票日期结束区间
     */
    private Date invoiceDateEnd;

    /**
     * 发票抬头模糊搜索
     */
    private String invoceNameLike;

    /**
     * 申请日期开始区间
     */
    private Date applyDateStart;

    /**
     * 申请日期结束区间
     */
    private Date applyDateEnd;

    /**
     * 订单编号模糊搜索
     */
    private String saleOrderCodeLike;

    /**
     * 订单名称模糊搜索
     */
    private String saleOrderNameLike;

    /**
     * 最小金额
     */
    private BigDecimal minAmt;

    /**
     * 最大金额
     */
    private BigDecimal maxAmt;

    /**
     * 专业部门ID
     */
    private Long professionalDepartId;

    /**
     * 服务部门ID
     */
    private Long serviceDepartId;

    /**
     * getSortName and setSortName are both overridden, so reads and writes through either,
     * including calls dispatched from superclass code, use the sortName field declared in this
     * class.
     */
    @Override
    public String getSortName() {
        return sortName;
    }

    /**
     * 排序字段
     */
    private String sortName;

    /**
     * 采购项目ID
     */
    private Long purchaseProjectId;

    /**
     * 分公司
     */
    private Long branchCompany;

    /**
     * 用户名搜索关键字
     */
    private String userNameLike;

    /**
     * Two requests are equal only when they pass the type checks, then the superclass comparison,
     * then a null-safe comparison of all 24 fields; the first mismatch returns false without
     * looking further.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut, so comparing an object with itself skips all field work.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof BusiQueryBillApplyInfoDlzqReqBO)) return false;
        final BusiQueryBillApplyInfoDlzqReqBO other = (BusiQueryBillApplyInfoDlzqReqBO) o;
        // canEqual is asked of the other object, so a subclass that overrides canEqual to reject
        // this type makes the comparison fail in both directions and keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Superclass fields must match as well; without this call, two requests differing only in
        // inherited state would compare equal while possibly hashing differently.
        if (!super.equals(o)) return false;
        final Object this$isOperUnit = this.getIsOperUnit();
        final Object other$isOperUnit = other.getIsOperUnit();
        // Same pattern for every field: two nulls count as equal, a null against a value is
        // unequal, otherwise the value's own equals decides.
        if (this$isOperUnit == null ? other$isOperUnit != null : !this$isOperUnit.equals(other$isOperUnit))
            return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$purchaseNo = this.getPurchaseNo();
        final Object other$purchaseNo = other.getPurchaseNo();
        if (this$purchaseNo == null ? other$purchaseNo != null : !this$purchaseNo.equals(other$purchaseNo))
            return false;
        final Object this$operUnitNo = this.getOperUnitNo();
        final Object other$operUnitNo = other.getOperUnitNo();
        if (this$operUnitNo == null ? other$operUnitNo != null : !this$operUnitNo.equals(other$operUnitNo))
            return false;
        final Object this$billStatus = this.getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus))
            return false;
        final Object this$applyNo = this.getApplyNo();
        final Object other$applyNo = other.getApplyNo();
        if (this$applyNo == null ? other$applyNo != null : !this$applyNo.equals(other$applyNo)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceNoStart = this.getInvoiceNoStart();
        final Object other$invoiceNoStart = other.getInvoiceNoStart();
        // Invoice number bounds are compared as strings, so "001" and "1" differ and make the
        // requests unequal.
        if (this$invoiceNoStart == null ? other$invoiceNoStart != null : !this$invoiceNoStart.equals(other$invoiceNoStart))
            return false;
        final Object this$invoiceNoEnd = this.getInvoiceNoEnd();
        final Object other$invoiceNoEnd = other.getInvoiceNoEnd();
        if (this$invoiceNoEnd == null ? other$invoiceNoEnd != null : !this$invoiceNoEnd.equals(other$invoiceNoEnd))
            return false;
        final Object this$invoiceDateStart = this.getInvoiceDateStart();
        final Object other$invoiceDateStart = other.getInvoiceDateStart();
        // Date equality compares the millisecond instant, so two dates on the same day at
        // different times are unequal.
        if (this$invoiceDateStart == null ? other$invoiceDateStart != null : !this$invoiceDateStart.equals(other$invoiceDateStart))
            return false;
        final Object this$invoiceDateEnd = this.getInvoiceDateEnd();
        final Object other$invoiceDateEnd = other.getInvoiceDateEnd();
        if (this$invoiceDateEnd == null ? other$invoiceDateEnd != null : !this$invoiceDateEnd.equals(other$invoiceDateEnd))
            return false;
        final Object this$invoceNameLike = this.getInvoceNameLike();
        final Object other$invoceNameLike = other.getInvoceNameLike();
        if (this$invoceNameLike == null ? other$invoceNameLike != null : !this$invoceNameLike.equals(other$invoceNameLike))
            return false;
        final Object this$applyDateStart = this.getApplyDateStart();
        final Object other$applyDateStart = other.getApplyDateStart();
        if (this$applyDateStart == null ? other$applyDateStart != null : !this$applyDateStart.equals(other$applyDateStart))
            return false;
        final Object this$applyDateEnd = this.getApplyDateEnd();
        final Object other$applyDateEnd = other.getApplyDateEnd();
        if (this$applyDateEnd == null ? other$applyDateEnd != null : !this$applyDateEnd.equals(other$applyDateEnd))
            return false;
        final Object this$saleOrderCodeLike = this.getSaleOrderCodeLike();
        final Object other$saleOrderCodeLike = other.getSaleOrderCodeLike();
        if (this$saleOrderCodeLike == null ? other$saleOrderCodeLike != null : !this$saleOrderCodeLike.equals(other$saleOrderCodeLike))
            return false;
        final Object this$saleOrderNameLike = this.getSaleOrderNameLike();
        final Object other$saleOrderNameLike = other.getSaleOrderNameLike();
        if (this$saleOrderNameLike == null ? other$saleOrderNameLike != null : !this$saleOrderNameLike.equals(other$saleOrderNameLike))
            return false;
        final Object this$minAmt = this.getMinAmt();
        final Object other$minAmt = other.getMinAmt();
        // BigDecimal.equals is scale-sensitive: a minAmt of 1.0 and one of 1.00 make the requests
        // unequal even though the amounts are numerically the same.
        if (this$minAmt == null ? other$minAmt != null : !this$minAmt.equals(other$minAmt)) return false;
        final Object this$maxAmt = this.getMaxAmt();
        final Object other$maxAmt = other.getMaxAmt();
        // maxAmt follows the same scale-sensitive rule as minAmt.
        if (this$maxAmt == null ? other$maxAmt != null : !this$maxAmt.equals(other$maxAmt)) return false;
        final Object this$professionalDepartId = this.getProfessionalDepartId();
        final Object other$professionalDepartId = other.getProfessionalDepartId();
        if (this$professionalDepartId == null ? other$professionalDepartId != null : !this$professionalDepartId.equals(other$professionalDepartId))
            return false;
        final Object this$serviceDepartId = this.getServiceDepartId();
        final Object other$serviceDepartId = other.getServiceDepartId();
        if (this$serviceDepartId == null ? other$serviceDepartId != null : !this$serviceDepartId.equals(other$serviceDepartId))
            return false;
        // Goes through the overridden getter, which reads this class's sortName field.
        final Object this$sortName = this.getSortName();
        final Object other$sortName = other.getSortName();
        if (this$sortName == null ? other$sortName != null : !this$sortName.equals(other$sortName)) return false;
        final Object this$purchaseProjectId = this.getPurchaseProjectId();
        final Object other$purchaseProjectId = other.getPurchaseProjectId();
        if (this$purchaseProjectId == null ? other$purchaseProjectId != null : !this$purchaseProjectId.equals(other$purchaseProjectId))
            return false;
        final Object this$branchCompany = this.getBranchCompany();
        final Object other$branchCompany = other.getBranchCompany();
        if (this$branchCompany == null ? other$branchCompany != null : !this$branchCompany.equals(other$branchCompany))
            return false;
        final Object this$userNameLike = this.getUserNameLike();
        final Object other$userNameLike = other.getUserNameLike();
        if (this$userNameLike == null ? other$userNameLike != null : !this$userNameLike.equals(other$userNameLike))
            return false;
        // Reached only when all 24 fields match.
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object so that a
     * subclass adding state can refuse equality with plain instances.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BusiQueryBillApplyInfoDlzqReqBO;
    }

    /**
     * Uses exactly the fields equals compares, plus super.hashCode(), so equal requests always
     * produce equal hash codes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // field order matters: swapping values between two fields usually changes the result.
        final int PRIME = 59;
        // Seeding with the superclass hash mixes inherited state in, matching the super.equals
        // call in equals.
        int result = super.hashCode();
        final Object $isOperUnit = this.getIsOperUnit();
        // A null field contributes 43; for example, with a superclass hash of 1 and isOperUnit
        // null the result becomes 1 * 59 + 43 = 102, and with source also null it becomes 102 * 59
        // + 43 = 6061.
        result = result * PRIME + ($isOperUnit == null ? 43 : $isOperUnit.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $purchaseNo = this.getPurchaseNo();
        result = result * PRIME + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
        final Object $operUnitNo = this.getOperUnitNo();
        result = result * PRIME + ($operUnitNo == null ? 43 : $operUnitNo.hashCode());
        final Object $billStatus = this.getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
        final Object $applyNo = this.getApplyNo();
        result = result * PRIME + ($applyNo == null ? 43 : $applyNo.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceNoStart = this.getInvoiceNoStart();
        result = result * PRIME + ($invoiceNoStart == null ? 43 : $invoiceNoStart.hashCode());
        final Object $invoiceNoEnd = this.getInvoiceNoEnd();
        result = result * PRIME + ($invoiceNoEnd == null ? 43 : $invoiceNoEnd.hashCode());
        final Object $invoiceDateStart = this.getInvoiceDateStart();
        result = result * PRIME + ($invoiceDateStart == null ? 43 : $invoiceDateStart.hashCode());
        final Object $invoiceDateEnd = this.getInvoiceDateEnd();
        result = result * PRIME + ($invoiceDateEnd == null ? 43 : $invoiceDateEnd.hashCode());
        final Object $invoceNameLike = this.getInvoceNameLike();
        result = result * PRIME + ($invoceNameLike == null ? 43 : $invoceNameLike.hashCode());
        final Object $applyDateStart = this.getApplyDateStart();
        result = result * PRIME + ($applyDateStart == null ? 43 : $applyDateStart.hashCode());
        final Object $applyDateEnd = this.getApplyDateEnd();
        result = result * PRIME + ($applyDateEnd == null ? 43 : $applyDateEnd.hashCode());
        final Object $saleOrderCodeLike = this.getSaleOrderCodeLike();
        result = result * PRIME + ($saleOrderCodeLike == null ? 43 : $saleOrderCodeLike.hashCode());
        final Object $saleOrderNameLike = this.getSaleOrderNameLike();
        result = result * PRIME + ($saleOrderNameLike == null ? 43 : $saleOrderNameLike.hashCode());
        final Object $minAmt = this.getMinAmt();
        // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash differently, consistent
        // with equals treating them as unequal.
        result = result * PRIME + ($minAmt == null ? 43 : $minAmt.hashCode());
        final Object $maxAmt = this.getMaxAmt();
        result = result * PRIME + ($maxAmt == null ? 43 : $maxAmt.hashCode());
        final Object $professionalDepartId = this.getProfessionalDepartId();
        result = result * PRIME + ($professionalDepartId == null ? 43 : $professionalDepartId.hashCode());
        final Object $serviceDepartId = this.getServiceDepartId();
        result = result * PRIME + ($serviceDepartId == null ? 43 : $serviceDepartId.hashCode());
        final Object $sortName = this.getSortName();
        result = result * PRIME + ($sortName == null ? 43 : $sortName.hashCode());
        final Object $purchaseProjectId = this.getPurchaseProjectId();
        result = result * PRIME + ($purchaseProjectId == null ? 43 : $purchaseProjectId.hashCode());
        final Object $branchCompany = this.getBranchCompany();
        result = result * PRIME + ($branchCompany == null ? 43 : $branchCompany.hashCode());
        final Object $userNameLike = this.getUserNameLike();
        result = result * PRIME + ($userNameLike == null ? 43 : $userNameLike.hashCode());
        // int multiplication wraps silently on overflow; the result stays deterministic, and only
        // its magnitude carries no meaning.
        return result;
    }

    /**
     * Getters return the stored reference itself, so a Date obtained here and then modified
     * changes this request, including its hashCode.
     */
    public String getIsOperUnit() {
        return this.isOperUnit;
    }

    public String getSource() {
        return this.source;
    }

    public Long getPurchaseNo() {
        return this.purchaseNo;
    }

    public Long getOperUnitNo() {
        return this.operUnitNo;
    }

    public String getBillStatus() {
        return this.billStatus;
    }

    public String getApplyNo() {
        return this.applyNo;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getInvoiceNoStart() {
        return this.invoiceNoStart;
    }

    public String getInvoiceNoEnd() {
        return this.invoiceNoEnd;
    }

    public Date getInvoiceDateStart() {
        return this.invoiceDateStart;
    }

    public Date getInvoiceDateEnd() {
        return this.invoiceDateEnd;
    }

    public String getInvoceNameLike() {
        return this.invoceNameLike;
    }

    public Date getApplyDateStart() {
        return this.applyDateStart;
    }

    public Date getApplyDateEnd() {
        return this.applyDateEnd;
    }

    public String getSaleOrderCodeLike() {
        return this.saleOrderCodeLike;
    }

    public String getSaleOrderNameLike() {
        return this.saleOrderNameLike;
    }

    public BigDecimal getMinAmt() {
        return this.minAmt;
    }

    public BigDecimal getMaxAmt() {
        return this.maxAmt;
    }

    public Long getProfessionalDepartId() {
        return this.professionalDepartId;
    }

    public Long getServiceDepartId() {
        return this.serviceDepartId;
    }

    public Long getPurchaseProjectId() {
        return this.purchaseProjectId;
    }

    public Long getBranchCompany() {
        return this.branchCompany;
    }

    public String getUserNameLike() {
        return this.userNameLike;
    }

    /**
     * Setters store what they are given as is; range pairs such as minAmt and maxAmt or the start
     * and end dates are kept independently, with no ordering check in this class.
     */
    public void setIsOperUnit(final String isOperUnit) {
        this.isOperUnit = isOperUnit;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setPurchaseNo(final Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setOperUnitNo(final Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public void setBillStatus(final String billStatus) {
        this.billStatus = billStatus;
    }

    public void setApplyNo(final String applyNo) {
        this.applyNo = applyNo;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceNoStart(final String invoiceNoStart) {
        this.invoiceNoStart = invoiceNoStart;
    }

    public void setInvoiceNoEnd(final String invoiceNoEnd) {
        this.invoiceNoEnd = invoiceNoEnd;
    }

    /**
     * The Date passed in is kept as the same object, so a caller that reuses and mutates one Date
     * across several requests changes all of them.
     */
    public void setInvoiceDateStart(final Date invoiceDateStart) {
        this.invoiceDateStart = invoiceDateStart;
    }

    public void setInvoiceDateEnd(final Date invoiceDateEnd) {
        this.invoiceDateEnd = invoiceDateEnd;
    }

    public void setInvoceNameLike(final String invoceNameLike) {
        this.invoceNameLike = invoceNameLike;
    }

    public void setApplyDateStart(final Date applyDateStart) {
        this.applyDateStart = applyDateStart;
    }

    public void setApplyDateEnd(final Date applyDateEnd) {
        this.applyDateEnd = applyDateEnd;
    }

    public void setSaleOrderCodeLike(final String saleOrderCodeLike) {
        this.saleOrderCodeLike = saleOrderCodeLike;
    }

    public void setSaleOrderNameLike(final String saleOrderNameLike) {
        this.saleOrderNameLike = saleOrderNameLike;
    }

    public void setMinAmt(final BigDecimal minAmt) {
        this.minAmt = minAmt;
    }

    public void setMaxAmt(final BigDecimal maxAmt) {
        this.maxAmt = maxAmt;
    }

    public void setProfessionalDepartId(final Long professionalDepartId) {
        this.professionalDepartId = professionalDepartId;
    }

    public void setServiceDepartId(final Long serviceDepartId) {
        this.serviceDepartId = serviceDepartId;
    }

    /**
     * Overrides the superclass setter so the value lands in this class's field, the one that
     * getSortName, equals and hashCode read.
     */
    @Override
    public void setSortName(final String sortName) {
        this.sortName = sortName;
    }

    public void setPurchaseProjectId(final Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public void setBranchCompany(final Long branchCompany) {
        this.branchCompany = branchCompany;
    }

    public void setUserNameLike(final String userNameLike) {
        this.userNameLike = userNameLike;
    }

    @Override
    public String toString() {
        // Built from the getters in the same field order as equals; nulls print as "null", dates
        // use Date.toString in the JVM's default time zone, and superclass fields are left out
        // because super.toString() is not called.
        return "BusiQueryBillApplyInfoDlzqReqBO(isOperUnit=" + this.getIsOperUnit() + ", source=" + this.getSource() + ", purchaseNo=" + this.getPurchaseNo() + ", operUnitNo=" + this.getOperUnitNo() + ", billStatus=" + this.getBillStatus() + ", applyNo=" + this.getApplyNo() + ", invoiceType=" + this.getInvoiceType() + ", invoiceNoStart=" + this.getInvoiceNoStart() + ", invoiceNoEnd=" + this.getInvoiceNoEnd() + ", invoiceDateStart=" + this.getInvoiceDateStart() + ", invoiceDateEnd=" + this.getInvoiceDateEnd() + ", invoceNameLike=" + this.getInvoceNameLike() + ", applyDateStart=" + this.getApplyDateStart() + ", applyDateEnd=" + this.getApplyDateEnd() + ", saleOrderCodeLike=" + this.getSaleOrderCodeLike() + ", saleOrderNameLike=" + this.getSaleOrderNameLike() + ", minAmt=" + this.getMinAmt() + ", maxAmt=" + this.getMaxAmt() + ", professionalDepartId=" + this.getProfessionalDepartId() + ", serviceDepartId=" + this.getServiceDepartId() + ", sortName=" + this.getSortName() + ", purchaseProjectId=" + this.getPurchaseProjectId() + ", branchCompany=" + this.getBranchCompany() + ", userNameLike=" + this.getUserNameLike() + ")";
    }

}
