/*
 * Adds eight nullable values to the inherited pay-application record: a Long operator id, single
 * approval and financial status strings, a bill number, order code and name strings, and a lower
 * and upper BigDecimal amount. Each is a plain field behind a getter and a setter that store the
 * given reference unchanged, and the two amounts are stored independently of each other. equals
 * defers to the superclass first and then compares the eight fields in declaration order, and
 * hashCode folds the same eight into the superclass hash in that order, so the two agree. toString
 * reports only these eight fields.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.ApplyPayInfoPO;

import java.math.BigDecimal;

/**
 * @Description 申请单VO
 */
public class ApplyPayInfoVO extends ApplyPayInfoPO {

    private Long lastOperator;//最后操作人

    private String approvalStatus;//审核状态-单个

    private String financialStatus;//财务处理状态-单个

    private String billNo;//账单编号

    private String purchaseOrderCodeLike;//采购方订单号like

    private String purchaseOrderNameLike;//采购方订单名称like

    /**
     * BigDecimal equality counts scale, so a minimum of 100.0 in one object and 100.00 in another
     * makes two otherwise equal objects unequal and usually gives them different hash codes.
     */
    private BigDecimal minPayAmt;//实付金额Min

    private BigDecimal maxPayAmt;//实付金额Max


    /**
     * Returns false at the first mismatch. The superclass check runs before any added field, so a
     * difference in inherited state ends the comparison without reading these fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ApplyPayInfoVO)) return false;
        final ApplyPayInfoVO other = (ApplyPayInfoVO) o;
        // canEqual is asked of the other object, not this one, so a subclass that restricts
        // canEqual to its own type cannot be equal to a plain ApplyPayInfoVO from either side.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$lastOperator = this.getLastOperator();
        final Object other$lastOperator = other.getLastOperator();
        if (this$lastOperator == null ? other$lastOperator != null : !this$lastOperator.equals(other$lastOperator))
            return false;
        final Object this$approvalStatus = this.getApprovalStatus();
        final Object other$approvalStatus = other.getApprovalStatus();
        if (this$approvalStatus == null ? other$approvalStatus != null : !this$approvalStatus.equals(other$approvalStatus))
            return false;
        final Object this$financialStatus = this.getFinancialStatus();
        final Object other$financialStatus = other.getFinancialStatus();
        if (this$financialStatus == null ? other$financialStatus != null : !this$financialStatus.equals(other$financialStatus))
            return false;
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) return false;
        final Object this$purchaseOrderCodeLike = this.getPurchaseOrderCodeLike();
        final Object other$purchaseOrderCodeLike = other.getPurchaseOrderCodeLike();
        if (this$purchaseOrderCodeLike == null ? other$purchaseOrderCodeLike != null : !this$purchaseOrderCodeLike.equals(other$purchaseOrderCodeLike))
            return false;
        final Object this$purchaseOrderNameLike = this.getPurchaseOrderNameLike();
        final Object other$purchaseOrderNameLike = other.getPurchaseOrderNameLike();
        if (this$purchaseOrderNameLike == null ? other$purchaseOrderNameLike != null : !this$purchaseOrderNameLike.equals(other$purchaseOrderNameLike))
            return false;
        final Object this$minPayAmt = this.getMinPayAmt();
        final Object other$minPayAmt = other.getMinPayAmt();
        if (this$minPayAmt == null ? other$minPayAmt != null : !this$minPayAmt.equals(other$minPayAmt)) return false;
        final Object this$maxPayAmt = this.getMaxPayAmt();
        final Object other$maxPayAmt = other.getMaxPayAmt();
        if (this$maxPayAmt == null ? other$maxPayAmt != null : !this$maxPayAmt.equals(other$maxPayAmt)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ApplyPayInfoVO;
    }

    /**
     * Follows the same field order as equals: result = result*59 + (field hash, or 43 when null),
     * starting from the superclass hash. With a superclass hash of 0 and a null lastOperator, the
     * first step gives 43; a lastOperator of 5 would give 5 instead, since a small Long hashes to
     * its own value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $lastOperator = this.getLastOperator();
        result = result * PRIME + ($lastOperator == null ? 43 : $lastOperator.hashCode());
        final Object $approvalStatus = this.getApprovalStatus();
        result = result * PRIME + ($approvalStatus == null ? 43 : $approvalStatus.hashCode());
        final Object $financialStatus = this.getFinancialStatus();
        result = result * PRIME + ($financialStatus == null ? 43 : $financialStatus.hashCode());
        final Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        final Object $purchaseOrderCodeLike = this.getPurchaseOrderCodeLike();
        result = result * PRIME + ($purchaseOrderCodeLike == null ? 43 : $purchaseOrderCodeLike.hashCode());
        final Object $purchaseOrderNameLike = this.getPurchaseOrderNameLike();
        result = result * PRIME + ($purchaseOrderNameLike == null ? 43 : $purchaseOrderNameLike.hashCode());
        final Object $minPayAmt = this.getMinPayAmt();
        result = result * PRIME + ($minPayAmt == null ? 43 : $minPayAmt.hashCode());
        final Object $maxPayAmt = this.getMaxPayAmt();
        result = result * PRIME + ($maxPayAmt == null ? 43 : $maxPayAmt.hashCode());
        return result;
    }

    public Long getLastOperator() {
        return this.lastOperator;
    }

    public String getApprovalStatus() {
        return this.approvalStatus;
    }

    public String getFinancialStatus() {
        return this.financialStatus;
    }

    public String getBillNo() {
        return this.billNo;
    }

    public String getPurchaseOrderCodeLike() {
        return this.purchaseOrderCodeLike;
    }

    public String getPurchaseOrderNameLike() {
        return this.purchaseOrderNameLike;
    }

    public BigDecimal getMinPayAmt() {
        return this.minPayAmt;
    }

    public BigDecimal getMaxPayAmt() {
        return this.maxPayAmt;
    }

    public void setLastOperator(final Long lastOperator) {
        this.lastOperator = lastOperator;
    }

    public void setApprovalStatus(final String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setFinancialStatus(final String financialStatus) {
        this.financialStatus = financialStatus;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    public void setPurchaseOrderCodeLike(final String purchaseOrderCodeLike) {
        this.purchaseOrderCodeLike = purchaseOrderCodeLike;
    }

    public void setPurchaseOrderNameLike(final String purchaseOrderNameLike) {
        this.purchaseOrderNameLike = purchaseOrderNameLike;
    }

    /**
     * The reference is kept as passed, with no rounding or change of scale, so the scale the
     * caller chose is what equals and hashCode later see.
     */
    public void setMinPayAmt(final BigDecimal minPayAmt) {
        this.minPayAmt = minPayAmt;
    }

    public void setMaxPayAmt(final BigDecimal maxPayAmt) {
        this.maxPayAmt = maxPayAmt;
    }

    /**
     * Only the eight added fields appear; inherited state is left out of the text, so log lines
     * for objects that differ only there look identical.
     */
    public String toString() {
        return "ApplyPayInfoVO(lastOperator=" + this.getLastOperator() + ", approvalStatus=" + this.getApprovalStatus() + ", financialStatus=" + this.getFinancialStatus() + ", billNo=" + this.getBillNo() + ", purchaseOrderCodeLike=" + this.getPurchaseOrderCodeLike() + ", purchaseOrderNameLike=" + this.getPurchaseOrderNameLike() + ", minPayAmt=" + this.getMinPayAmt() + ", maxPayAmt=" + this.getMaxPayAmt() + ")";
    }
}
