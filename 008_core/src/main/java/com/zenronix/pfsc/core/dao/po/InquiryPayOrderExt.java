/*
 * Carries extra values on top of those inherited from InquiryPayOrder: two paging integers, a sort
 * string, several begin/end date pairs, a few single strings and dates, and lists or sets of
 * strings and ids. Each field is a plain reference that a setter stores and a getter returns
 * unchanged, with no validation, defaults or copying. Equality and hashing defer to the parent
 * first and then fold in every field declared here, in one fixed order, using a canEqual
 * handshake. The string form shows only the fields declared here, not the inherited ones.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Extends InquiryPayOrder, so two instances are equal only if the parent's equals also agrees. Any
 * field added here must be added to equals, hashCode and toString by hand, or it will be ignored
 * by all three.
 */
public class InquiryPayOrderExt extends InquiryPayOrder {
    /**
     * Null means unset; nothing here gives it a default or checks its range, so a negative value
     * is stored as given.
     */
    private Integer rowIndex;

    /**
     * Stored as given with no lower or upper bound; zero or null are both accepted.
     */
    private Integer pageSize;

    /**
     * Free text, kept exactly as passed in; no allowed values are enforced by this class.
     */
    private String sortOrder;

    /**
     * Pairs with orderDateEnd; nothing here checks that the begin date is not after the end date,
     * and either side may be null alone.
     */
    private Date orderDateBegin;

    private Date orderDateEnd;

    /**
     * A single date rather than a begin/end pair, unlike the surrounding date fields.
     */
    private Date settleDate;

    /**
     * Pairs with payStartTimeEnd; the two are stored independently, so a caller may set only one
     * of them.
     */
    private Date payStartTimeBegin;

    private Date payStartTimeEnd;

    /**
     * Pairs with payFinshTimeEnd, keeping the field name exactly as spelled here; each side may be
     * null alone.
     */
    private Date payFinshTimeBegin;

    private Date payFinshTimeEnd;
    
    /**
     * Kept by reference, so later changes the caller makes to this list show up here and change
     * equals and hashCode results.
     */
    private List<String> payOrderNoList;

    /**
     * Set equality ignores element order, so {"A","B"} and {"B","A"} count as the same value in
     * equals and give the same hash.
     */
    private Set<String> paymentStatusSet;

    /**
     * Compared with Set semantics like paymentStatusSet, so order of insertion never affects
     * equality.
     */
    private Set<String> orderStatusSet;

    /**
     * List equality is order-sensitive: ["A","B"] and ["B","A"] make two otherwise identical
     * objects unequal.
     */
    private List<String> applyNoList;
    private List<String> payFeeTypeList;

    /**
     * Single string value, unlike the status sets above; null and empty string are distinct values
     * to equals.
     */
    private String billStatus;
    private String invoiceType;

    /**
     * 发票种类
     */
    private String invoiceClasses;

    /**
     * Pairs with applyDateEnd; named with Start rather than Begin, and no ordering between the two
     * is checked.
     */
    private Date applyDateStart;
    private Date applyDateEnd;

    /**
     * Held as a String, so any text is accepted; no mapping to a boolean is done here.
     */
    private String urgedInvoice;

    /**
     * Order-sensitive list of Long ids; duplicates are kept and counted by List.equals.
     */
    private List<Long> planUserIdList;

    /**
     * Returns true only when the parent's equals agrees and every field declared here matches,
     * each compared null-safely in declaration order, stopping at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits every field comparison.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(o instanceof InquiryPayOrderExt)) return false;
        final InquiryPayOrderExt other = (InquiryPayOrderExt) o;
        // Asks the other object whether it accepts this type; a subclass that overrides canEqual
        // to accept only its own type will refuse, which keeps equals symmetric across the
        // hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // The parent comparison runs after the type handshake and before any field here, so a
        // difference in inherited state ends the check early.
        if (!super.equals(o)) return false;
        final Object this$rowIndex = this.getRowIndex();
        final Object other$rowIndex = other.getRowIndex();
        // Two nulls are equal, null against non-null is unequal, otherwise Integer.equals compares
        // values; every later field uses the same three-way rule.
        if (this$rowIndex == null ? other$rowIndex != null : !this$rowIndex.equals(other$rowIndex)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$sortOrder = this.getSortOrder();
        final Object other$sortOrder = other.getSortOrder();
        if (this$sortOrder == null ? other$sortOrder != null : !this$sortOrder.equals(other$sortOrder)) return false;
        final Object this$orderDateBegin = this.getOrderDateBegin();
        final Object other$orderDateBegin = other.getOrderDateBegin();
        // Date.equals compares the millisecond instant, so two Date objects for the same moment
        // count as equal even if they are different instances.
        if (this$orderDateBegin == null ? other$orderDateBegin != null : !this$orderDateBegin.equals(other$orderDateBegin))
            return false;
        final Object this$orderDateEnd = this.getOrderDateEnd();
        final Object other$orderDateEnd = other.getOrderDateEnd();
        if (this$orderDateEnd == null ? other$orderDateEnd != null : !this$orderDateEnd.equals(other$orderDateEnd))
            return false;
        final Object this$settleDate = this.getSettleDate();
        final Object other$settleDate = other.getSettleDate();
        if (this$settleDate == null ? other$settleDate != null : !this$settleDate.equals(other$settleDate))
            return false;
        final Object this$payStartTimeBegin = this.getPayStartTimeBegin();
        final Object other$payStartTimeBegin = other.getPayStartTimeBegin();
        if (this$payStartTimeBegin == null ? other$payStartTimeBegin != null : !this$payStartTimeBegin.equals(other$payStartTimeBegin))
            return false;
        final Object this$payStartTimeEnd = this.getPayStartTimeEnd();
        final Object other$payStartTimeEnd = other.getPayStartTimeEnd();
        if (this$payStartTimeEnd == null ? other$payStartTimeEnd != null : !this$payStartTimeEnd.equals(other$payStartTimeEnd))
            return false;
        final Object this$payFinshTimeBegin = this.getPayFinshTimeBegin();
        final Object other$payFinshTimeBegin = other.getPayFinshTimeBegin();
        if (this$payFinshTimeBegin == null ? other$payFinshTimeBegin != null : !this$payFinshTimeBegin.equals(other$payFinshTimeBegin))
            return false;
        final Object this$payFinshTimeEnd = this.getPayFinshTimeEnd();
        final Object other$payFinshTimeEnd = other.getPayFinshTimeEnd();
        if (this$payFinshTimeEnd == null ? other$payFinshTimeEnd != null : !this$payFinshTimeEnd.equals(other$payFinshTimeEnd))
            return false;
        // Because lists and sets are compared by content, mutating one after the object is placed
        // in a hash-based collection changes its hash and can make it unfindable there.
        final Object this$payOrderNoList = this.getPayOrderNoList();
        final Object other$payOrderNoList = other.getPayOrderNoList();
        if (this$payOrderNoList == null ? other$payOrderNoList != null : !this$payOrderNoList.equals(other$payOrderNoList))
            return false;
        final Object this$paymentStatusSet = this.getPaymentStatusSet();
        final Object other$paymentStatusSet = other.getPaymentStatusSet();
        if (this$paymentStatusSet == null ? other$paymentStatusSet != null : !this$paymentStatusSet.equals(other$paymentStatusSet))
            return false;
        final Object this$orderStatusSet = this.getOrderStatusSet();
        final Object other$orderStatusSet = other.getOrderStatusSet();
        if (this$orderStatusSet == null ? other$orderStatusSet != null : !this$orderStatusSet.equals(other$orderStatusSet))
            return false;
        final Object this$applyNoList = this.getApplyNoList();
        final Object other$applyNoList = other.getApplyNoList();
        if (this$applyNoList == null ? other$applyNoList != null : !this$applyNoList.equals(other$applyNoList))
            return false;
        final Object this$payFeeTypeList = this.getPayFeeTypeList();
        final Object other$payFeeTypeList = other.getPayFeeTypeList();
        if (this$payFeeTypeList == null ? other$payFeeTypeList != null : !this$payFeeTypeList.equals(other$payFeeTypeList))
            return false;
        final Object this$billStatus = this.getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceClasses = this.getInvoiceClasses();
        final Object other$invoiceClasses = other.getInvoiceClasses();
        if (this$invoiceClasses == null ? other$invoiceClasses != null : !this$invoiceClasses.equals(other$invoiceClasses))
            return false;
        final Object this$applyDateStart = this.getApplyDateStart();
        final Object other$applyDateStart = other.getApplyDateStart();
        if (this$applyDateStart == null ? other$applyDateStart != null : !this$applyDateStart.equals(other$applyDateStart))
            return false;
        final Object this$applyDateEnd = this.getApplyDateEnd();
        final Object other$applyDateEnd = other.getApplyDateEnd();
        if (this$applyDateEnd == null ? other$applyDateEnd != null : !this$applyDateEnd.equals(other$applyDateEnd))
            return false;
        final Object this$urgedInvoice = this.getUrgedInvoice();
        final Object other$urgedInvoice = other.getUrgedInvoice();
        if (this$urgedInvoice == null ? other$urgedInvoice != null : !this$urgedInvoice.equals(other$urgedInvoice))
            return false;
        final Object this$planUserIdList = this.getPlanUserIdList();
        final Object other$planUserIdList = other.getPlanUserIdList();
        if (this$planUserIdList == null ? other$planUserIdList != null : !this$planUserIdList.equals(other$planUserIdList))
            return false;
        // Reached only after all twenty-two local fields matched.
        return true;
    }

    /**
     * Overrides the parent's hook so the parent and this class both accept only InquiryPayOrderExt
     * instances; a subclass adding fields should override it again.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof InquiryPayOrderExt;
    }

    /**
     * Starts from the parent's hash and, for each field in the same order equals uses, multiplies
     * by 59 and adds the field's hash or 43 for null. Example: if the parent returns 1, rowIndex
     * is 5 and pageSize is null, then 1*59+5 = 64 and 64*59+43 = 3819. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the parent hash keeps objects that are equal under equals, which also
        // requires parent equality, producing equal hashes.
        int result = super.hashCode();
        final Object $rowIndex = this.getRowIndex();
        // A null contributes the constant 43 rather than 0, so a null field and a field whose hash
        // is 0 still shift the result differently.
        result = result * PRIME + ($rowIndex == null ? 43 : $rowIndex.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $sortOrder = this.getSortOrder();
        result = result * PRIME + ($sortOrder == null ? 43 : $sortOrder.hashCode());
        final Object $orderDateBegin = this.getOrderDateBegin();
        result = result * PRIME + ($orderDateBegin == null ? 43 : $orderDateBegin.hashCode());
        final Object $orderDateEnd = this.getOrderDateEnd();
        result = result * PRIME + ($orderDateEnd == null ? 43 : $orderDateEnd.hashCode());
        final Object $settleDate = this.getSettleDate();
        result = result * PRIME + ($settleDate == null ? 43 : $settleDate.hashCode());
        final Object $payStartTimeBegin = this.getPayStartTimeBegin();
        result = result * PRIME + ($payStartTimeBegin == null ? 43 : $payStartTimeBegin.hashCode());
        final Object $payStartTimeEnd = this.getPayStartTimeEnd();
        result = result * PRIME + ($payStartTimeEnd == null ? 43 : $payStartTimeEnd.hashCode());
        final Object $payFinshTimeBegin = this.getPayFinshTimeBegin();
        result = result * PRIME + ($payFinshTimeBegin == null ? 43 : $payFinshTimeBegin.hashCode());
        final Object $payFinshTimeEnd = this.getPayFinshTimeEnd();
        result = result * PRIME + ($payFinshTimeEnd == null ? 43 : $payFinshTimeEnd.hashCode());
        final Object $payOrderNoList = this.getPayOrderNoList();
        result = result * PRIME + ($payOrderNoList == null ? 43 : $payOrderNoList.hashCode());
        final Object $paymentStatusSet = this.getPaymentStatusSet();
        result = result * PRIME + ($paymentStatusSet == null ? 43 : $paymentStatusSet.hashCode());
        final Object $orderStatusSet = this.getOrderStatusSet();
        result = result * PRIME + ($orderStatusSet == null ? 43 : $orderStatusSet.hashCode());
        final Object $applyNoList = this.getApplyNoList();
        result = result * PRIME + ($applyNoList == null ? 43 : $applyNoList.hashCode());
        final Object $payFeeTypeList = this.getPayFeeTypeList();
        result = result * PRIME + ($payFeeTypeList == null ? 43 : $payFeeTypeList.hashCode());
        final Object $billStatus = this.getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceClasses = this.getInvoiceClasses();
        result = result * PRIME + ($invoiceClasses == null ? 43 : $invoiceClasses.hashCode());
        final Object $applyDateStart = this.getApplyDateStart();
        result = result * PRIME + ($applyDateStart == null ? 43 : $applyDateStart.hashCode());
        final Object $applyDateEnd = this.getApplyDateEnd();
        result = result * PRIME + ($applyDateEnd == null ? 43 : $applyDateEnd.hashCode());
        final Object $urgedInvoice = this.getUrgedInvoice();
        result = result * PRIME + ($urgedInvoice == null ? 43 : $urgedInvoice.hashCode());
        final Object $planUserIdList = this.getPlanUserIdList();
        // Same order as the last check in equals; reordering fields here changes every hash value
        // but not equality.
        result = result * PRIME + ($planUserIdList == null ? 43 : $planUserIdList.hashCode());
        return result;
    }

    /**
     * Getters return the stored reference itself, so a returned list, set or Date can be changed
     * by the caller and that change is seen by this object.
     */
    public Integer getRowIndex() {
        return rowIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public Date getOrderDateBegin() {
        return orderDateBegin;
    }

    public Date getOrderDateEnd() {
        return orderDateEnd;
    }

    public Date getSettleDate() {
        return settleDate;
    }

    public Date getPayStartTimeBegin() {
        return payStartTimeBegin;
    }

    public Date getPayStartTimeEnd() {
        return payStartTimeEnd;
    }

    public Date getPayFinshTimeBegin() {
        return payFinshTimeBegin;
    }

    public Date getPayFinshTimeEnd() {
        return payFinshTimeEnd;
    }

    public List<String> getPayOrderNoList() {
        return payOrderNoList;
    }

    public Set<String> getPaymentStatusSet() {
        return paymentStatusSet;
    }

    public Set<String> getOrderStatusSet() {
        return orderStatusSet;
    }

    public List<String> getApplyNoList() {
        return applyNoList;
    }

    public List<String> getPayFeeTypeList() {
        return payFeeTypeList;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceClasses() {
        return invoiceClasses;
    }

    public Date getApplyDateStart() {
        return applyDateStart;
    }

    public Date getApplyDateEnd() {
        return applyDateEnd;
    }

    public String getUrgedInvoice() {
        return urgedInvoice;
    }

    public List<Long> getPlanUserIdList() {
        return planUserIdList;
    }

    /**
     * Setters store the argument directly, with no copy and no null check; passing null clears the
     * value.
     */
    public void setRowIndex(final Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortOrder(final String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setOrderDateBegin(final Date orderDateBegin) {
        this.orderDateBegin = orderDateBegin;
    }

    public void setOrderDateEnd(final Date orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public void setSettleDate(final Date settleDate) {
        this.settleDate = settleDate;
    }

    public void setPayStartTimeBegin(final Date payStartTimeBegin) {
        this.payStartTimeBegin = payStartTimeBegin;
    }

    public void setPayStartTimeEnd(final Date payStartTimeEnd) {
        this.payStartTimeEnd = payStartTimeEnd;
    }

    public void setPayFinshTimeBegin(final Date payFinshTimeBegin) {
        this.payFinshTimeBegin = payFinshTimeBegin;
    }

    public void setPayFinshTimeEnd(final Date payFinshTimeEnd) {
        this.payFinshTimeEnd = payFinshTimeEnd;
    }

    /**
     * The caller's list is kept, not copied, so the caller and this object share it afterwards.
     */
    public void setPayOrderNoList(final List<String> payOrderNoList) {
        this.payOrderNoList = payOrderNoList;
    }

    public void setPaymentStatusSet(final Set<String> paymentStatusSet) {
        this.paymentStatusSet = paymentStatusSet;
    }

    public void setOrderStatusSet(final Set<String> orderStatusSet) {
        this.orderStatusSet = orderStatusSet;
    }

    public void setApplyNoList(final List<String> applyNoList) {
        this.applyNoList = applyNoList;
    }

    public void setPayFeeTypeList(final List<String> payFeeTypeList) {
        this.payFeeTypeList = payFeeTypeList;
    }

    public void setBillStatus(final String billStatus) {
        this.billStatus = billStatus;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceClasses(final String invoiceClasses) {
        this.invoiceClasses = invoiceClasses;
    }

    public void setApplyDateStart(final Date applyDateStart) {
        this.applyDateStart = applyDateStart;
    }

    public void setApplyDateEnd(final Date applyDateEnd) {
        this.applyDateEnd = applyDateEnd;
    }

    public void setUrgedInvoice(final String urgedInvoice) {
        this.urgedInvoice = urgedInvoice;
    }

    public void setPlanUserIdList(final List<Long> planUserIdList) {
        this.planUserIdList = planUserIdList;
    }

    /**
     * Lists only the fields declared here, in the same order as equals; inherited fields do not
     * appear, and null fields print as "null".
     */
    @Override
    public String toString() {
        // Collections print through their own toString, so a list shows as its elements in
        // brackets and a set in its own iteration order.
        return "InquiryPayOrderExt(rowIndex=" + this.getRowIndex() + ", pageSize=" + this.getPageSize() + ", sortOrder=" + this.getSortOrder() + ", orderDateBegin=" + this.getOrderDateBegin() + ", orderDateEnd=" + this.getOrderDateEnd() + ", settleDate=" + this.getSettleDate() + ", payStartTimeBegin=" + this.getPayStartTimeBegin() + ", payStartTimeEnd=" + this.getPayStartTimeEnd() + ", payFinshTimeBegin=" + this.getPayFinshTimeBegin() + ", payFinshTimeEnd=" + this.getPayFinshTimeEnd() + ", payOrderNoList=" + this.getPayOrderNoList() + ", paymentStatusSet=" + this.getPaymentStatusSet() + ", orderStatusSet=" + this.getOrderStatusSet() + ", applyNoList=" + this.getApplyNoList() + ", payFeeTypeList=" + this.getPayFeeTypeList() + ", billStatus=" + this.getBillStatus() + ", invoiceType=" + this.getInvoiceType() + ", invoiceClasses=" + this.getInvoiceClasses() + ", applyDateStart=" + this.getApplyDateStart() + ", applyDateEnd=" + this.getApplyDateEnd() + ", urgedInvoice=" + this.getUrgedInvoice() + ", planUserIdList=" + this.getPlanUserIdList() + ")";
    }
}
