/*
 * Extends SaleOrderInfo with extra values: lists of ids, codes, apply numbers and strings; Date
 * and BigDecimal bounds; match text; invoice number bounds; sort text; and flags. Each value sits
 * in a plain field with a getter and setter and no checks of its own. Equality builds on the
 * parent's: equals first needs canEqual and super.equals to agree, then compares every field
 * declared here in a null-safe way. hashCode starts from super.hashCode so that equal objects hash
 * alike. toString prints only this class's fields and leaves out the parent's.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.dao.po.SaleOrderInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Instances are mutable and use only the default constructor, so every extra value starts as null
 * until its setter runs. Null is a legal value everywhere in equals, hashCode and toString.
 */
public class SaleOrderInfoVO extends SaleOrderInfo {

    /**
     * List fields are compared with List.equals, so order matters and [1, 2] does not equal [2,
     * 1]; an empty list is also not equal to null.
     */
    private List<Long> orderIdList;

    /**
     * This field has no private modifier, so code in the same package can read or replace it
     * directly without the setter. equals, hashCode and toString still read it through
     * getSaleOrderCodeList.
     */
    List<String> saleOrderCodeList;

    private List<Long> inspectionIdList;

    /**
     * The elements are parent-type SaleOrderInfo objects. List.equals compares them pair by pair
     * with SaleOrderInfo's own equals, and toString prints each one with its own toString.
     */
    private List<SaleOrderInfo> saleOrderInfoList;

    private List<String> applyNoList;

    /**
     * Date.equals compares millisecond instants, so two bounds on the same day but at different
     * times count as different values.
     */
    private Date orderDateStart;//销售订单的下单时间查询开始时间

    private Date orderDateEnd;//销售订单的下单时间查询结束时间

    private String applyNoOfItem;//单个子订单的要货申请单号

    private String orderBy;

    private List<String> sourceList;

    /**
     * Kept as a boxed Integer so that null stays distinct from every number; equals compares by
     * value through Integer.equals, not by identity.
     */
    private Integer invoiceType;

    private List<String> itemStatusNotIn;

    /**
     * BigDecimal.equals and hashCode take scale into account, so a bound of 10.0 and one of 10.00
     * make two otherwise identical objects unequal, with different hashes.
     */
    private BigDecimal minOrderAmt;

    private BigDecimal maxOrderAmt;

    /**
     * No code here checks that beginRecvDate comes before endRecvDate; either one may be null on
     * its own.
     */
    private Date beginRecvDate;

    private Date endRecvDate;

    /**
     * Both match strings are kept exactly as set; no method here trims, escapes or changes them.
     */
    private String saleOrderNameLike;
    private String saleOrderCodeLike;

    private String purchaseOrderStatus;

    //启用区间查询发票用到
    private String invoiceNoStart;
    /**
     * These are strings, so equality is exact text: "0012" and "12" differ, and nothing here
     * compares them as numbers.
     */
    private String invoiceNoEnd;

    /**
     * A String flag, compared case-sensitively, so "Y" and "y" are different values.
     */
    private String isExecute;

    /**
     * seqList has the same rules as the other Long lists: it is stored by reference and compared
     * in order.
     */
    private List<Long> seqList;

    /***
     * 计划人用户id集合
     */
    private List<Long> planUserIds;

    /**
     * This is a String, not a boolean, so null, "" and any other text are distinct states for
     * equals and hashCode.
     */
    private String saleContractCodeIsNull;


    /**
     * Returns false at the first value that differs, and checks the parent's state before any
     * field declared here.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself skips every field check.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without touching any getter.
        if (!(o instanceof SaleOrderInfoVO)) return false;
        final SaleOrderInfoVO other = (SaleOrderInfoVO) o;
        // Asking the other object's canEqual keeps the check symmetric: a subclass that narrows
        // canEqual refuses to equal a plain SaleOrderInfoVO from either side.
        if (!other.canEqual((Object) this)) return false;
        // super.equals gets the original argument, so the parent's fields must all match before
        // this class's fields are looked at.
        if (!super.equals(o)) return false;
        final Object this$orderIdList = this.getOrderIdList();
        final Object other$orderIdList = other.getOrderIdList();
        // Null-safe pattern used for every field: two nulls match, one null against a value fails,
        // and otherwise the field's own equals decides.
        if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList))
            return false;
        final Object this$saleOrderCodeList = this.getSaleOrderCodeList();
        final Object other$saleOrderCodeList = other.getSaleOrderCodeList();
        if (this$saleOrderCodeList == null ? other$saleOrderCodeList != null : !this$saleOrderCodeList.equals(other$saleOrderCodeList))
            return false;
        final Object this$inspectionIdList = this.getInspectionIdList();
        final Object other$inspectionIdList = other.getInspectionIdList();
        if (this$inspectionIdList == null ? other$inspectionIdList != null : !this$inspectionIdList.equals(other$inspectionIdList))
            return false;
        final Object this$saleOrderInfoList = this.getSaleOrderInfoList();
        final Object other$saleOrderInfoList = other.getSaleOrderInfoList();
        if (this$saleOrderInfoList == null ? other$saleOrderInfoList != null : !this$saleOrderInfoList.equals(other$saleOrderInfoList))
            return false;
        final Object this$applyNoList = this.getApplyNoList();
        final Object other$applyNoList = other.getApplyNoList();
        if (this$applyNoList == null ? other$applyNoList != null : !this$applyNoList.equals(other$applyNoList))
            return false;
        final Object this$orderDateStart = this.getOrderDateStart();
        final Object other$orderDateStart = other.getOrderDateStart();
        if (this$orderDateStart == null ? other$orderDateStart != null : !this$orderDateStart.equals(other$orderDateStart))
            return false;
        final Object this$orderDateEnd = this.getOrderDateEnd();
        final Object other$orderDateEnd = other.getOrderDateEnd();
        if (this$orderDateEnd == null ? other$orderDateEnd != null : !this$orderDateEnd.equals(other$orderDateEnd))
            return false;
        final Object this$applyNoOfItem = this.getApplyNoOfItem();
        final Object other$applyNoOfItem = other.getApplyNoOfItem();
        if (this$applyNoOfItem == null ? other$applyNoOfItem != null : !this$applyNoOfItem.equals(other$applyNoOfItem))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy is compared as exact text, so a difference in case or spacing makes two objects
        // unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$sourceList = this.getSourceList();
        final Object other$sourceList = other.getSourceList();
        if (this$sourceList == null ? other$sourceList != null : !this$sourceList.equals(other$sourceList))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$itemStatusNotIn = this.getItemStatusNotIn();
        final Object other$itemStatusNotIn = other.getItemStatusNotIn();
        if (this$itemStatusNotIn == null ? other$itemStatusNotIn != null : !this$itemStatusNotIn.equals(other$itemStatusNotIn))
            return false;
        final Object this$minOrderAmt = this.getMinOrderAmt();
        final Object other$minOrderAmt = other.getMinOrderAmt();
        if (this$minOrderAmt == null ? other$minOrderAmt != null : !this$minOrderAmt.equals(other$minOrderAmt))
            return false;
        final Object this$maxOrderAmt = this.getMaxOrderAmt();
        final Object other$maxOrderAmt = other.getMaxOrderAmt();
        if (this$maxOrderAmt == null ? other$maxOrderAmt != null : !this$maxOrderAmt.equals(other$maxOrderAmt))
            return false;
        final Object this$beginRecvDate = this.getBeginRecvDate();
        final Object other$beginRecvDate = other.getBeginRecvDate();
        if (this$beginRecvDate == null ? other$beginRecvDate != null : !this$beginRecvDate.equals(other$beginRecvDate))
            return false;
        final Object this$endRecvDate = this.getEndRecvDate();
        final Object other$endRecvDate = other.getEndRecvDate();
        if (this$endRecvDate == null ? other$endRecvDate != null : !this$endRecvDate.equals(other$endRecvDate))
            return false;
        final Object this$saleOrderNameLike = this.getSaleOrderNameLike();
        final Object other$saleOrderNameLike = other.getSaleOrderNameLike();
        if (this$saleOrderNameLike == null ? other$saleOrderNameLike != null : !this$saleOrderNameLike.equals(other$saleOrderNameLike))
            return false;
        final Object this$saleOrderCodeLike = this.getSaleOrderCodeLike();
        final Object other$saleOrderCodeLike = other.getSaleOrderCodeLike();
        if (this$saleOrderCodeLike == null ? other$saleOrderCodeLike != null : !this$saleOrderCodeLike.equals(other$saleOrderCodeLike))
            return false;
        final Object this$purchaseOrderStatus = this.getPurchaseOrderStatus();
        final Object other$purchaseOrderStatus = other.getPurchaseOrderStatus();
        if (this$purchaseOrderStatus == null ? other$purchaseOrderStatus != null : !this$purchaseOrderStatus.equals(other$purchaseOrderStatus))
            return false;
        final Object this$invoiceNoStart = this.getInvoiceNoStart();
        final Object other$invoiceNoStart = other.getInvoiceNoStart();
        if (this$invoiceNoStart == null ? other$invoiceNoStart != null : !this$invoiceNoStart.equals(other$invoiceNoStart))
            return false;
        final Object this$invoiceNoEnd = this.getInvoiceNoEnd();
        final Object other$invoiceNoEnd = other.getInvoiceNoEnd();
        if (this$invoiceNoEnd == null ? other$invoiceNoEnd != null : !this$invoiceNoEnd.equals(other$invoiceNoEnd))
            return false;
        final Object this$isExecute = this.getIsExecute();
        final Object other$isExecute = other.getIsExecute();
        if (this$isExecute == null ? other$isExecute != null : !this$isExecute.equals(other$isExecute))
            return false;
        final Object this$seqList = this.getSeqList();
        final Object other$seqList = other.getSeqList();
        // seqList and planUserIds are compared by List.equals, element by element in order.
        if (this$seqList == null ? other$seqList != null : !this$seqList.equals(other$seqList)) return false;
        final Object this$planUserIds = this.getPlanUserIds();
        final Object other$planUserIds = other.getPlanUserIds();
        if (this$planUserIds == null ? other$planUserIds != null : !this$planUserIds.equals(other$planUserIds))
            return false;
        final Object this$saleContractCodeIsNull = this.getSaleContractCodeIsNull();
        final Object other$saleContractCodeIsNull = other.getSaleContractCodeIsNull();
        if (this$saleContractCodeIsNull == null ? other$saleContractCodeIsNull != null : !this$saleContractCodeIsNull.equals(other$saleContractCodeIsNull))
            return false;
        // Reached only when the parent and all the fields declared here match.
        return true;
    }

    /**
     * equals calls this on the other object. A subclass that adds state can override it so that
     * instances of this class never equal it.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SaleOrderInfoVO;
    }

    /**
     * Folds each field in turn as result * 59 + fieldHash, using 43 for null, in the same field
     * order as equals. int overflow wraps silently, and the result is still consistent for equal
     * objects.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the parent's hash keeps hashCode in step with equals, which also requires
        // super.equals to hold.
        int result = super.hashCode();
        final Object $orderIdList = this.getOrderIdList();
        // Worked example: if super.hashCode() returned 1 and orderIdList were null, result would
        // become 1 * 59 + 43 = 102 before the next field is mixed in.
        result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
        final Object $saleOrderCodeList = this.getSaleOrderCodeList();
        result = result * PRIME + ($saleOrderCodeList == null ? 43 : $saleOrderCodeList.hashCode());
        final Object $inspectionIdList = this.getInspectionIdList();
        result = result * PRIME + ($inspectionIdList == null ? 43 : $inspectionIdList.hashCode());
        final Object $saleOrderInfoList = this.getSaleOrderInfoList();
        result = result * PRIME + ($saleOrderInfoList == null ? 43 : $saleOrderInfoList.hashCode());
        final Object $applyNoList = this.getApplyNoList();
        result = result * PRIME + ($applyNoList == null ? 43 : $applyNoList.hashCode());
        final Object $orderDateStart = this.getOrderDateStart();
        result = result * PRIME + ($orderDateStart == null ? 43 : $orderDateStart.hashCode());
        final Object $orderDateEnd = this.getOrderDateEnd();
        result = result * PRIME + ($orderDateEnd == null ? 43 : $orderDateEnd.hashCode());
        final Object $applyNoOfItem = this.getApplyNoOfItem();
        result = result * PRIME + ($applyNoOfItem == null ? 43 : $applyNoOfItem.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $sourceList = this.getSourceList();
        result = result * PRIME + ($sourceList == null ? 43 : $sourceList.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $itemStatusNotIn = this.getItemStatusNotIn();
        result = result * PRIME + ($itemStatusNotIn == null ? 43 : $itemStatusNotIn.hashCode());
        final Object $minOrderAmt = this.getMinOrderAmt();
        result = result * PRIME + ($minOrderAmt == null ? 43 : $minOrderAmt.hashCode());
        final Object $maxOrderAmt = this.getMaxOrderAmt();
        result = result * PRIME + ($maxOrderAmt == null ? 43 : $maxOrderAmt.hashCode());
        final Object $beginRecvDate = this.getBeginRecvDate();
        result = result * PRIME + ($beginRecvDate == null ? 43 : $beginRecvDate.hashCode());
        final Object $endRecvDate = this.getEndRecvDate();
        result = result * PRIME + ($endRecvDate == null ? 43 : $endRecvDate.hashCode());
        final Object $saleOrderNameLike = this.getSaleOrderNameLike();
        result = result * PRIME + ($saleOrderNameLike == null ? 43 : $saleOrderNameLike.hashCode());
        final Object $saleOrderCodeLike = this.getSaleOrderCodeLike();
        result = result * PRIME + ($saleOrderCodeLike == null ? 43 : $saleOrderCodeLike.hashCode());
        final Object $purchaseOrderStatus = this.getPurchaseOrderStatus();
        result = result * PRIME + ($purchaseOrderStatus == null ? 43 : $purchaseOrderStatus.hashCode());
        final Object $invoiceNoStart = this.getInvoiceNoStart();
        result = result * PRIME + ($invoiceNoStart == null ? 43 : $invoiceNoStart.hashCode());
        final Object $invoiceNoEnd = this.getInvoiceNoEnd();
        result = result * PRIME + ($invoiceNoEnd == null ? 43 : $invoiceNoEnd.hashCode());
        final Object $isExecute = this.getIsExecute();
        result = result * PRIME + ($isExecute == null ? 43 : $isExecute.hashCode());
        final Object $seqList = this.getSeqList();
        result = result * PRIME + ($seqList == null ? 43 : $seqList.hashCode());
        final Object $planUserIds = this.getPlanUserIds();
        result = result * PRIME + ($planUserIds == null ? 43 : $planUserIds.hashCode());
        final Object $saleContractCodeIsNull = this.getSaleContractCodeIsNull();
        result = result * PRIME + ($saleContractCodeIsNull == null ? 43 : $saleContractCodeIsNull.hashCode());
        // Any field value changed after this object goes into a hash-based collection changes this
        // value and can hide the entry.
        return result;
    }

    /**
     * Getters return the stored reference, not a copy, so editing a returned list changes this
     * object's equals and hashCode.
     */
    public List<Long> getOrderIdList() {
        return this.orderIdList;
    }

    public List<String> getSaleOrderCodeList() {
        return this.saleOrderCodeList;
    }

    public List<Long> getInspectionIdList() {
        return this.inspectionIdList;
    }

    /**
     * The returned list is the live one; adding or removing SaleOrderInfo elements through it
     * changes equality directly.
     */
    public List<SaleOrderInfo> getSaleOrderInfoList() {
        return this.saleOrderInfoList;
    }

    public List<String> getApplyNoList() {
        return this.applyNoList;
    }

    public Date getOrderDateStart() {
        return this.orderDateStart;
    }

    public Date getOrderDateEnd() {
        return this.orderDateEnd;
    }

    public String getApplyNoOfItem() {
        return this.applyNoOfItem;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public List<String> getSourceList() {
        return this.sourceList;
    }

    public Integer getInvoiceType() {
        return this.invoiceType;
    }

    public List<String> getItemStatusNotIn() {
        return this.itemStatusNotIn;
    }

    public BigDecimal getMinOrderAmt() {
        return this.minOrderAmt;
    }

    public BigDecimal getMaxOrderAmt() {
        return this.maxOrderAmt;
    }

    public Date getBeginRecvDate() {
        return this.beginRecvDate;
    }

    public Date getEndRecvDate() {
        return this.endRecvDate;
    }

    public String getSaleOrderNameLike() {
        return this.saleOrderNameLike;
    }

    public String getSaleOrderCodeLike() {
        return this.saleOrderCodeLike;
    }

    public String getPurchaseOrderStatus() {
        return this.purchaseOrderStatus;
    }

    public String getInvoiceNoStart() {
        return this.invoiceNoStart;
    }

    public String getInvoiceNoEnd() {
        return this.invoiceNoEnd;
    }

    public String getIsExecute() {
        return this.isExecute;
    }

    public List<Long> getSeqList() {
        return this.seqList;
    }

    public List<Long> getPlanUserIds() {
        return this.planUserIds;
    }

    public String getSaleContractCodeIsNull() {
        return this.saleContractCodeIsNull;
    }

    /**
     * Setters store the argument as it is, null included, with no copy. A caller's later edits to
     * the same list show up here.
     */
    public void setOrderIdList(final List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setSaleOrderCodeList(final List<String> saleOrderCodeList) {
        this.saleOrderCodeList = saleOrderCodeList;
    }

    public void setInspectionIdList(final List<Long> inspectionIdList) {
        this.inspectionIdList = inspectionIdList;
    }

    public void setSaleOrderInfoList(final List<SaleOrderInfo> saleOrderInfoList) {
        this.saleOrderInfoList = saleOrderInfoList;
    }

    public void setApplyNoList(final List<String> applyNoList) {
        this.applyNoList = applyNoList;
    }

    /**
     * Nothing checks that orderDateStart is before orderDateEnd; the two are set independently.
     */
    public void setOrderDateStart(final Date orderDateStart) {
        this.orderDateStart = orderDateStart;
    }

    public void setOrderDateEnd(final Date orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public void setApplyNoOfItem(final String applyNoOfItem) {
        this.applyNoOfItem = applyNoOfItem;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setSourceList(final List<String> sourceList) {
        this.sourceList = sourceList;
    }

    public void setInvoiceType(final Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setItemStatusNotIn(final List<String> itemStatusNotIn) {
        this.itemStatusNotIn = itemStatusNotIn;
    }

    /**
     * No check that minOrderAmt is not negative or that it stays at or below maxOrderAmt.
     */
    public void setMinOrderAmt(final BigDecimal minOrderAmt) {
        this.minOrderAmt = minOrderAmt;
    }

    public void setMaxOrderAmt(final BigDecimal maxOrderAmt) {
        this.maxOrderAmt = maxOrderAmt;
    }

    public void setBeginRecvDate(final Date beginRecvDate) {
        this.beginRecvDate = beginRecvDate;
    }

    public void setEndRecvDate(final Date endRecvDate) {
        this.endRecvDate = endRecvDate;
    }

    public void setSaleOrderNameLike(final String saleOrderNameLike) {
        this.saleOrderNameLike = saleOrderNameLike;
    }

    public void setSaleOrderCodeLike(final String saleOrderCodeLike) {
        this.saleOrderCodeLike = saleOrderCodeLike;
    }

    public void setPurchaseOrderStatus(final String purchaseOrderStatus) {
        this.purchaseOrderStatus = purchaseOrderStatus;
    }

    /**
     * invoiceNoStart and invoiceNoEnd are set separately, so one may hold a value while the other
     * is still null.
     */
    public void setInvoiceNoStart(final String invoiceNoStart) {
        this.invoiceNoStart = invoiceNoStart;
    }

    public void setInvoiceNoEnd(final String invoiceNoEnd) {
        this.invoiceNoEnd = invoiceNoEnd;
    }

    public void setIsExecute(final String isExecute) {
        this.isExecute = isExecute;
    }

    public void setSeqList(final List<Long> seqList) {
        this.seqList = seqList;
    }

    public void setPlanUserIds(final List<Long> planUserIds) {
        this.planUserIds = planUserIds;
    }

    public void setSaleContractCodeIsNull(final String saleContractCodeIsNull) {
        this.saleContractCodeIsNull = saleContractCodeIsNull;
    }

    /**
     * Builds the text only from this class's getters, without super.toString(), so parent values
     * never appear. Null fields print as "null", and saleOrderInfoList prints every element, which
     * can make the text long.
     */
    @Override
    public String toString() {
        return "SaleOrderInfoVO(orderIdList=" + this.getOrderIdList() + ", saleOrderCodeList=" + this.getSaleOrderCodeList() + ", inspectionIdList=" + this.getInspectionIdList() + ", saleOrderInfoList=" + this.getSaleOrderInfoList() + ", applyNoList=" + this.getApplyNoList() + ", orderDateStart=" + this.getOrderDateStart() + ", orderDateEnd=" + this.getOrderDateEnd() + ", applyNoOfItem=" + this.getApplyNoOfItem() + ", orderBy=" + this.getOrderBy() + ", sourceList=" + this.getSourceList() + ", invoiceType=" + this.getInvoiceType() + ", itemStatusNotIn=" + this.getItemStatusNotIn() + ", minOrderAmt=" + this.getMinOrderAmt() + ", maxOrderAmt=" + this.getMaxOrderAmt() + ", beginRecvDate=" + this.getBeginRecvDate() + ", endRecvDate=" + this.getEndRecvDate() + ", saleOrderNameLike=" + this.getSaleOrderNameLike() + ", saleOrderCodeLike=" + this.getSaleOrderCodeLike() + ", purchaseOrderStatus=" + this.getPurchaseOrderStatus() + ", invoiceNoStart=" + this.getInvoiceNoStart() + ", invoiceNoEnd=" + this.getInvoiceNoEnd() + ", isExecute=" + this.getIsExecute() + ", seqList=" + this.getSeqList() + ", planUserIds=" + this.getPlanUserIds() + ", saleContractCodeIsNull=" + this.getSaleContractCodeIsNull() + ")";
    }


}
