/*
 * Extends the after-sale record with five nullable values: a list of process-status strings, a
 * sort string, a Long sequence value, and an invoice number and code. Each is stored and returned
 * through a plain getter and setter exactly as given. equals first asks the superclass and then
 * compares the five added fields in declaration order, and hashCode folds the same five into the
 * superclass hash. toString prints only the added fields, so two instances that differ only in
 * inherited state print the same text.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.AfterSale;

import java.util.List;

/**
 * @Description 售后单VO
 */
public class AfterSaleVO extends AfterSale {

    /**
     * The setter keeps the caller's list itself, not a copy, so adding to that list afterwards
     * changes what equals and hashCode report for this object.
     */
    private List<String> processStatusList; //处理状态列表

    private String orderBy; //排序

    private Long seqNotEqualTo;//SEQ不匹配的

    private String invoiceNo; //发票号码

    private String invoiceCode; //发票代码


    /**
     * Two instances are equal only when the superclass's equals agrees and all five added fields
     * match, where two nulls count as a match and a null against a non-null does not; the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AfterSaleVO)) return false;
        final AfterSaleVO other = (AfterSaleVO) o;
        // Asking the other object's canEqual keeps the comparison symmetric if a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$processStatusList = this.getProcessStatusList();
        final Object other$processStatusList = other.getProcessStatusList();
        if (this$processStatusList == null ? other$processStatusList != null : !this$processStatusList.equals(other$processStatusList))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$seqNotEqualTo = this.getSeqNotEqualTo();
        final Object other$seqNotEqualTo = other.getSeqNotEqualTo();
        if (this$seqNotEqualTo == null ? other$seqNotEqualTo != null : !this$seqNotEqualTo.equals(other$seqNotEqualTo))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AfterSaleVO;
    }

    /**
     * Starts from the superclass hash and, for each added field in declaration order, multiplies
     * the running value by 59 and adds the field's hash, or 43 for null. For example, with a
     * superclass hash of 1 and a null list, the first step gives 1*59+43 = 102. The int arithmetic
     * wraps on overflow without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $processStatusList = this.getProcessStatusList();
        result = result * PRIME + ($processStatusList == null ? 43 : $processStatusList.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $seqNotEqualTo = this.getSeqNotEqualTo();
        result = result * PRIME + ($seqNotEqualTo == null ? 43 : $seqNotEqualTo.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        return result;
    }

    public List<String> getProcessStatusList() {
        return this.processStatusList;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public Long getSeqNotEqualTo() {
        return this.seqNotEqualTo;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getInvoiceCode() {
        return this.invoiceCode;
    }

    public void setProcessStatusList(final List<String> processStatusList) {
        this.processStatusList = processStatusList;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setSeqNotEqualTo(final Long seqNotEqualTo) {
        this.seqNotEqualTo = seqNotEqualTo;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String toString() {
        return "AfterSaleVO(processStatusList=" + this.getProcessStatusList() + ", orderBy=" + this.getOrderBy() + ", seqNotEqualTo=" + this.getSeqNotEqualTo() + ", invoiceNo=" + this.getInvoiceNo() + ", invoiceCode=" + this.getInvoiceCode() + ")";
    }
}
