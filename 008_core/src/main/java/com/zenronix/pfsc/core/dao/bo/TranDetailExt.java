/*
 * Holds a transaction record from TranDetail together with extra fields that callers fill in and
 * read back through plain getters and setters. The extra fields cover payer and receiver
 * organisation, account and service-type details, date bounds, account numbers, an amount ceiling,
 * a business-type list, and a row index and page size. equals, canEqual and hashCode first defer
 * to the superclass for the inherited fields, then compare or mix in each field declared here in
 * one fixed order. toString prints only the fields declared here.
 */
package com.zenronix.pfsc.core.dao.bo;

import com.zenronix.pfsc.core.dao.po.TranDetail;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Two instances are equal only when the inherited state and every added field match, so adding a
 * field here means updating equals, hashCode and toString together.
 */
public class TranDetailExt extends TranDetail {
    /**
     * Fixed serialization id, so serialized forms stay compatible across builds as long as this
     * value is unchanged.
     */
    private static final long serialVersionUID = 2550848727827197823L;
    /**
     * rowIndex and pageSize are only stored and read in this class; nothing here checks their
     * range or relates one to the other.
     */
    private Integer rowIndex;
    private Integer pageSize;
    /**
     * Compared with BigDecimal.equals in equals, so 1.0 and 1.00 count as different values.
     */
    private BigDecimal maxTranAmount;
    /**
     * Date fields are compared by Date.equals, which compares millisecond instants, so two dates
     * on the same day but at different times are not equal.
     */
    private Date endTranDate;
    private Long payOrgId;
    private String payOrgName;
    private String payAcctName;
    private Integer payServiceType;
    private String payServiceTypeDescr;
    private Long recvOrgId;
    private String recvOrgName;
    private String recvAcctName;
    private Integer recvServiceType;
    private String recvServiceTypeDescr;
    private String mainAcctNo;
    /**
     * The setter stores the caller's list reference as is, so later changes the caller makes to
     * that list also change this object's equals and hashCode results.
     */
    private List<String> businessTypeList;

    /**
     * Leaves every field declared here null; callers set only the fields they need.
     */
    public TranDetailExt() {
    }

    /**
     * These three fields are declared after the constructor but are ordinary instance fields;
     * equals, hashCode and toString handle them last, in this order.
     */
    private Date tranDateStart;
    private Date tranDateEnd;
    private String subAcctNo;

    public Integer getRowIndex() {
        return this.rowIndex;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public BigDecimal getMaxTranAmount() {
        return this.maxTranAmount;
    }

    public Date getEndTranDate() {
        return this.endTranDate;
    }

    public Long getPayOrgId() {
        return this.payOrgId;
    }

    public String getPayOrgName() {
        return this.payOrgName;
    }

    public String getPayAcctName() {
        return this.payAcctName;
    }

    public Integer getPayServiceType() {
        return this.payServiceType;
    }

    public String getPayServiceTypeDescr() {
        return this.payServiceTypeDescr;
    }

    public Long getRecvOrgId() {
        return this.recvOrgId;
    }

    public String getRecvOrgName() {
        return this.recvOrgName;
    }

    public String getRecvAcctName() {
        return this.recvAcctName;
    }

    public Integer getRecvServiceType() {
        return this.recvServiceType;
    }

    public String getRecvServiceTypeDescr() {
        return this.recvServiceTypeDescr;
    }

    public String getMainAcctNo() {
        return this.mainAcctNo;
    }

    public List<String> getBusinessTypeList() {
        return this.businessTypeList;
    }

    public Date getTranDateStart() {
        return this.tranDateStart;
    }

    public Date getTranDateEnd() {
        return this.tranDateEnd;
    }

    public String getSubAcctNo() {
        return this.subAcctNo;
    }

    public void setRowIndex(final Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setMaxTranAmount(final BigDecimal maxTranAmount) {
        this.maxTranAmount = maxTranAmount;
    }

    public void setEndTranDate(final Date endTranDate) {
        this.endTranDate = endTranDate;
    }

    public void setPayOrgId(final Long payOrgId) {
        this.payOrgId = payOrgId;
    }

    public void setPayOrgName(final String payOrgName) {
        this.payOrgName = payOrgName;
    }

    public void setPayAcctName(final String payAcctName) {
        this.payAcctName = payAcctName;
    }

    public void setPayServiceType(final Integer payServiceType) {
        this.payServiceType = payServiceType;
    }

    public void setPayServiceTypeDescr(final String payServiceTypeDescr) {
        this.payServiceTypeDescr = payServiceTypeDescr;
    }

    public void setRecvOrgId(final Long recvOrgId) {
        this.recvOrgId = recvOrgId;
    }

    public void setRecvOrgName(final String recvOrgName) {
        this.recvOrgName = recvOrgName;
    }

    public void setRecvAcctName(final String recvAcctName) {
        this.recvAcctName = recvAcctName;
    }

    public void setRecvServiceType(final Integer recvServiceType) {
        this.recvServiceType = recvServiceType;
    }

    public void setRecvServiceTypeDescr(final String recvServiceTypeDescr) {
        this.recvServiceTypeDescr = recvServiceTypeDescr;
    }

    public void setMainAcctNo(final String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    /**
     * Keeps the given reference rather than copying it, and null is accepted; both equals and
     * hashCode treat a null list as matching only another null.
     */
    public void setBusinessTypeList(final List<String> businessTypeList) {
        this.businessTypeList = businessTypeList;
    }

    public void setTranDateStart(final Date tranDateStart) {
        this.tranDateStart = tranDateStart;
    }

    public void setTranDateEnd(final Date tranDateEnd) {
        this.tranDateEnd = tranDateEnd;
    }

    public void setSubAcctNo(final String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: an object always equals itself, so none of the field comparisons
        // run.
        if (o == this) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false without
        // throwing.
        if (!(o instanceof TranDetailExt)) {
            return false;
        }
        TranDetailExt other = (TranDetailExt) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to refuse plain TranDetailExt instances gets false in both directions and equality stays
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited fields are compared by the superclass before any field declared here, so a
        // mismatch there ends the check early.
        if (!super.equals(o)) {
            return false;
        }
        // Each block below reads both values through the getters and treats two nulls as equal,
        // one null as unequal, and otherwise uses the value's own equals. The first mismatching
        // field returns false.
        Object this$rowIndex = this.getRowIndex();
        Object other$rowIndex = other.getRowIndex();
        if (this$rowIndex == null ? other$rowIndex != null : !this$rowIndex.equals(other$rowIndex)) {
            return false;
        }
        Object this$pageSize = this.getPageSize();
        Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) {
            return false;
        }
        Object this$maxTranAmount = this.getMaxTranAmount();
        Object other$maxTranAmount = other.getMaxTranAmount();
        if (this$maxTranAmount == null ? other$maxTranAmount != null : !this$maxTranAmount.equals(other$maxTranAmount)) {
            return false;
        }
        Object this$endTranDate = this.getEndTranDate();
        Object other$endTranDate = other.getEndTranDate();
        if (this$endTranDate == null ? other$endTranDate != null : !this$endTranDate.equals(other$endTranDate)) {
            return false;
        }
        Object this$payOrgId = this.getPayOrgId();
        Object other$payOrgId = other.getPayOrgId();
        if (this$payOrgId == null ? other$payOrgId != null : !this$payOrgId.equals(other$payOrgId)) {
            return false;
        }
        Object this$payOrgName = this.getPayOrgName();
        Object other$payOrgName = other.getPayOrgName();
        if (this$payOrgName == null ? other$payOrgName != null : !this$payOrgName.equals(other$payOrgName)) {
            return false;
        }
        Object this$payAcctName = this.getPayAcctName();
        Object other$payAcctName = other.getPayAcctName();
        if (this$payAcctName == null ? other$payAcctName != null : !this$payAcctName.equals(other$payAcctName)) {
            return false;
        }
        Object this$payServiceType = this.getPayServiceType();
        Object other$payServiceType = other.getPayServiceType();
        if (this$payServiceType == null ? other$payServiceType != null : !this$payServiceType.equals(other$payServiceType)) {
            return false;
        }
        Object this$payServiceTypeDescr = this.getPayServiceTypeDescr();
        Object other$payServiceTypeDescr = other.getPayServiceTypeDescr();
        if (this$payServiceTypeDescr == null ? other$payServiceTypeDescr != null : !this$payServiceTypeDescr.equals(other$payServiceTypeDescr)) {
            return false;
        }
        Object this$recvOrgId = this.getRecvOrgId();
        Object other$recvOrgId = other.getRecvOrgId();
        if (this$recvOrgId == null ? other$recvOrgId != null : !this$recvOrgId.equals(other$recvOrgId)) {
            return false;
        }
        Object this$recvOrgName = this.getRecvOrgName();
        Object other$recvOrgName = other.getRecvOrgName();
        if (this$recvOrgName == null ? other$recvOrgName != null : !this$recvOrgName.equals(other$recvOrgName)) {
            return false;
        }
        Object this$recvAcctName = this.getRecvAcctName();
        Object other$recvAcctName = other.getRecvAcctName();
        if (this$recvAcctName == null ? other$recvAcctName != null : !this$recvAcctName.equals(other$recvAcctName)) {
            return false;
        }
        Object this$recvServiceType = this.getRecvServiceType();
        Object other$recvServiceType = other.getRecvServiceType();
        if (this$recvServiceType == null ? other$recvServiceType != null : !this$recvServiceType.equals(other$recvServiceType)) {
            return false;
        }
        Object this$recvServiceTypeDescr = this.getRecvServiceTypeDescr();
        Object other$recvServiceTypeDescr = other.getRecvServiceTypeDescr();
        if (this$recvServiceTypeDescr == null ? other$recvServiceTypeDescr != null : !this$recvServiceTypeDescr.equals(other$recvServiceTypeDescr)) {
            return false;
        }
        Object this$mainAcctNo = this.getMainAcctNo();
        Object other$mainAcctNo = other.getMainAcctNo();
        if (this$mainAcctNo == null ? other$mainAcctNo != null : !this$mainAcctNo.equals(other$mainAcctNo)) {
            return false;
        }
        // List.equals compares elements in order, so the same business types in a different order
        // make the objects unequal.
        Object this$businessTypeList = this.getBusinessTypeList();
        Object other$businessTypeList = other.getBusinessTypeList();
        if (this$businessTypeList == null ? other$businessTypeList != null : !this$businessTypeList.equals(other$businessTypeList)) {
            return false;
        }
        Object this$tranDateStart = this.getTranDateStart();
        Object other$tranDateStart = other.getTranDateStart();
        if (this$tranDateStart == null ? other$tranDateStart != null : !this$tranDateStart.equals(other$tranDateStart)) {
            return false;
        }
        Object this$tranDateEnd = this.getTranDateEnd();
        Object other$tranDateEnd = other.getTranDateEnd();
        if (this$tranDateEnd == null ? other$tranDateEnd != null : !this$tranDateEnd.equals(other$tranDateEnd)) {
            return false;
        }
        Object this$subAcctNo = this.getSubAcctNo();
        Object other$subAcctNo = other.getSubAcctNo();
        if (this$subAcctNo == null ? other$subAcctNo != null : !this$subAcctNo.equals(other$subAcctNo)) {
            return false;
        }
        // Reached only when the superclass check and all nineteen added fields match.
        return true;
    }

    /**
     * Overrides the superclass hook so equals here accepts any TranDetailExt, including subclasses
     * that do not override canEqual again.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof TranDetailExt;
    }

    /**
     * Must stay consistent with equals: it mixes in the same fields in the same order, so objects
     * that are equal under equals always produce the same hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starting from the superclass hash keeps inherited fields in the result. For example, if
        // super.hashCode() is 1 and rowIndex is 5, the value becomes 1*59+5 = 64. If pageSize is
        // null, it then becomes 64*59+43 = 3819.
        int result = super.hashCode();
        Object $rowIndex = this.getRowIndex();
        // A null field adds the constant 43 instead of calling hashCode, so null fields still
        // change the result. int overflow from repeated multiplication by 59 wraps silently, which
        // is acceptable for a hash.
        result = result * 59 + ($rowIndex == null ? 43 : $rowIndex.hashCode());
        Object $pageSize = this.getPageSize();
        result = result * 59 + ($pageSize == null ? 43 : $pageSize.hashCode());
        Object $maxTranAmount = this.getMaxTranAmount();
        result = result * 59 + ($maxTranAmount == null ? 43 : $maxTranAmount.hashCode());
        Object $endTranDate = this.getEndTranDate();
        result = result * 59 + ($endTranDate == null ? 43 : $endTranDate.hashCode());
        Object $payOrgId = this.getPayOrgId();
        result = result * 59 + ($payOrgId == null ? 43 : $payOrgId.hashCode());
        Object $payOrgName = this.getPayOrgName();
        result = result * 59 + ($payOrgName == null ? 43 : $payOrgName.hashCode());
        Object $payAcctName = this.getPayAcctName();
        result = result * 59 + ($payAcctName == null ? 43 : $payAcctName.hashCode());
        Object $payServiceType = this.getPayServiceType();
        result = result * 59 + ($payServiceType == null ? 43 : $payServiceType.hashCode());
        Object $payServiceTypeDescr = this.getPayServiceTypeDescr();
        result = result * 59 + ($payServiceTypeDescr == null ? 43 : $payServiceTypeDescr.hashCode());
        Object $recvOrgId = this.getRecvOrgId();
        result = result * 59 + ($recvOrgId == null ? 43 : $recvOrgId.hashCode());
        Object $recvOrgName = this.getRecvOrgName();
        result = result * 59 + ($recvOrgName == null ? 43 : $recvOrgName.hashCode());
        Object $recvAcctName = this.getRecvAcctName();
        result = result * 59 + ($recvAcctName == null ? 43 : $recvAcctName.hashCode());
        Object $recvServiceType = this.getRecvServiceType();
        result = result * 59 + ($recvServiceType == null ? 43 : $recvServiceType.hashCode());
        Object $recvServiceTypeDescr = this.getRecvServiceTypeDescr();
        result = result * 59 + ($recvServiceTypeDescr == null ? 43 : $recvServiceTypeDescr.hashCode());
        Object $mainAcctNo = this.getMainAcctNo();
        result = result * 59 + ($mainAcctNo == null ? 43 : $mainAcctNo.hashCode());
        Object $businessTypeList = this.getBusinessTypeList();
        // The hash depends on mutable fields, including the shared list, so changing any of them
        // after the object is placed in a hash-based collection makes it unfindable there.
        result = result * 59 + ($businessTypeList == null ? 43 : $businessTypeList.hashCode());
        Object $tranDateStart = this.getTranDateStart();
        result = result * 59 + ($tranDateStart == null ? 43 : $tranDateStart.hashCode());
        Object $tranDateEnd = this.getTranDateEnd();
        result = result * 59 + ($tranDateEnd == null ? 43 : $tranDateEnd.hashCode());
        Object $subAcctNo = this.getSubAcctNo();
        result = result * 59 + ($subAcctNo == null ? 43 : $subAcctNo.hashCode());
        return result;
    }

    /**
     * Lists only the fields declared in this class, by name and in declaration order; inherited
     * TranDetail fields are not printed.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, and the list and date values
        // use their own toString forms.
        return "TranDetailExt(rowIndex=" + this.getRowIndex() + ", pageSize=" + this.getPageSize() + ", maxTranAmount=" + this.getMaxTranAmount() + ", endTranDate=" + this.getEndTranDate() + ", payOrgId=" + this.getPayOrgId() + ", payOrgName=" + this.getPayOrgName() + ", payAcctName=" + this.getPayAcctName() + ", payServiceType=" + this.getPayServiceType() + ", payServiceTypeDescr=" + this.getPayServiceTypeDescr() + ", recvOrgId=" + this.getRecvOrgId() + ", recvOrgName=" + this.getRecvOrgName() + ", recvAcctName=" + this.getRecvAcctName() + ", recvServiceType=" + this.getRecvServiceType() + ", recvServiceTypeDescr=" + this.getRecvServiceTypeDescr() + ", mainAcctNo=" + this.getMainAcctNo() + ", businessTypeList=" + this.getBusinessTypeList() + ", tranDateStart=" + this.getTranDateStart() + ", tranDateEnd=" + this.getTranDateEnd() + ", subAcctNo=" + this.getSubAcctNo() + ")";
    }
}
