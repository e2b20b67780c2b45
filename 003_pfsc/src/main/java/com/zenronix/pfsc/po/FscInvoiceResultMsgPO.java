/*
 * Holds one invoice result message as a mutable, serializable record of sixteen nullable instance
 * fields, each with a plain getter and setter. The equality check, hash code and text form all
 * read every field through its getter in the same declared order, so equal objects always get
 * equal hash codes. The orderBy field takes part in equality and hashing just like the message
 * data. No field is checked or given a default, so a new instance has every field null until a
 * setter is called.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Every instance field is a Long, Integer, String or Date, and all of these are serializable, so
 * instances can be serialized without custom read or write methods.
 */
public class FscInvoiceResultMsgPO implements Serializable {
    /**
     * An explicit serialVersionUID stops Java serialization from computing one from the class
     * structure, so a serialized stream is not rejected just because members were added or
     * reordered.
     */
    private static final long serialVersionUID = 1390065041868268898L;

    /**
     * All fields use wrapper types rather than primitives, so null means "not set"; they are
     * compared with equals below, never with ==.
     */
    private Long          seq;
    private Long          platformTid;
    private String        createResult;
    private String        payeeRegisterNo;
    /**
     * Held as a Long while invoiceType is a String, so the two kind/type fields are compared by
     * different rules: numeric value here, exact characters there.
     */
    private Long        invoiceKind;
    private String        platformCode;
    private String        serialNo;
    private String        invoiceType;
    /**
     * Integer.equals compares values, so two separately boxed results of, say, 200 still count as
     * equal, which == would not guarantee.
     */
    private Integer       dealResult;
    private String        bizErrorCode;
    private String        bizErrorMsg;
    private String        errorType;
    /**
     * Date is mutable; the getter and setter hand out and keep the same reference. Changing that
     * Date elsewhere silently changes this record's equality and hash code.
     */
    private Date          createTime;
    private Date          dealTime;
    private String        failDesc;
    //查询用，排序字段
    private String        orderBy;

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public Long getPlatformTid() {
        return platformTid;
    }

    public void setPlatformTid(Long platformTid) {
        this.platformTid = platformTid;
    }

    public String getCreateResult() {
        return createResult;
    }

    public void setCreateResult(String createResult) {
        this.createResult = createResult;
    }

    public String getPayeeRegisterNo() {
        return payeeRegisterNo;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    public Long getInvoiceKind() {
        return invoiceKind;
    }

    public void setInvoiceKind(Long invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Integer getDealResult() {
        return dealResult;
    }

    public void setDealResult(Integer dealResult) {
        this.dealResult = dealResult;
    }

    public String getBizErrorCode() {
        return bizErrorCode;
    }

    public void setBizErrorCode(String bizErrorCode) {
        this.bizErrorCode = bizErrorCode;
    }

    public String getBizErrorMsg() {
        return bizErrorMsg;
    }

    public void setBizErrorMsg(String bizErrorMsg) {
        this.bizErrorMsg = bizErrorMsg;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getDealTime() {
        return dealTime;
    }

    public void setDealTime(Date dealTime) {
        this.dealTime = dealTime;
    }

    public String getFailDesc() {
        return failDesc;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference.
     * Fields are read through getters, so a subclass that overrides a getter changes what is
     * compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInvoiceResultMsgPO)) return false;
        final FscInvoiceResultMsgPO other = (FscInvoiceResultMsgPO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type makes both a.equals(b) and b.equals(a) false, which keeps the
        // relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$seq = this.getSeq();
        final Object other$seq = other.getSeq();
        // Null-safe check used for every field: two nulls match, null against a value does not
        // match, and otherwise the field's own equals decides.
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        final Object this$platformTid = this.getPlatformTid();
        final Object other$platformTid = other.getPlatformTid();
        if (this$platformTid == null ? other$platformTid != null : !this$platformTid.equals(other$platformTid))
            return false;
        final Object this$createResult = this.getCreateResult();
        final Object other$createResult = other.getCreateResult();
        if (this$createResult == null ? other$createResult != null : !this$createResult.equals(other$createResult))
            return false;
        final Object this$payeeRegisterNo = this.getPayeeRegisterNo();
        final Object other$payeeRegisterNo = other.getPayeeRegisterNo();
        if (this$payeeRegisterNo == null ? other$payeeRegisterNo != null : !this$payeeRegisterNo.equals(other$payeeRegisterNo))
            return false;
        final Object this$invoiceKind = this.getInvoiceKind();
        final Object other$invoiceKind = other.getInvoiceKind();
        if (this$invoiceKind == null ? other$invoiceKind != null : !this$invoiceKind.equals(other$invoiceKind))
            return false;
        final Object this$platformCode = this.getPlatformCode();
        final Object other$platformCode = other.getPlatformCode();
        if (this$platformCode == null ? other$platformCode != null : !this$platformCode.equals(other$platformCode))
            return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$dealResult = this.getDealResult();
        final Object other$dealResult = other.getDealResult();
        if (this$dealResult == null ? other$dealResult != null : !this$dealResult.equals(other$dealResult))
            return false;
        final Object this$bizErrorCode = this.getBizErrorCode();
        final Object other$bizErrorCode = other.getBizErrorCode();
        if (this$bizErrorCode == null ? other$bizErrorCode != null : !this$bizErrorCode.equals(other$bizErrorCode))
            return false;
        final Object this$bizErrorMsg = this.getBizErrorMsg();
        final Object other$bizErrorMsg = other.getBizErrorMsg();
        if (this$bizErrorMsg == null ? other$bizErrorMsg != null : !this$bizErrorMsg.equals(other$bizErrorMsg))
            return false;
        final Object this$errorType = this.getErrorType();
        final Object other$errorType = other.getErrorType();
        if (this$errorType == null ? other$errorType != null : !this$errorType.equals(other$errorType)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so two Date objects for the same moment
        // are equal even if they were built separately.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$dealTime = this.getDealTime();
        final Object other$dealTime = other.getDealTime();
        if (this$dealTime == null ? other$dealTime != null : !this$dealTime.equals(other$dealTime)) return false;
        final Object this$failDesc = this.getFailDesc();
        final Object other$failDesc = other.getFailDesc();
        if (this$failDesc == null ? other$failDesc != null : !this$failDesc.equals(other$failDesc)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // Because orderBy is included, two records with identical message data but different sort
        // settings are not equal and usually hash differently.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Hook used by equals to keep equality symmetric. Subclasses that add fields to equals should
     * override it to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceResultMsgPO;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, using result = result * 59 +
        // fieldHash. A null field adds the fixed value 43 instead of calling hashCode.
        final int PRIME = 59;
        int result = 1;
        final Object $seq = this.getSeq();
        // Worked case with seq and platformTid both null: 1*59+43 = 102, then 102*59+43 = 6061.
        // Each later field keeps multiplying the running value by 59.
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        final Object $platformTid = this.getPlatformTid();
        result = result * PRIME + ($platformTid == null ? 43 : $platformTid.hashCode());
        final Object $createResult = this.getCreateResult();
        result = result * PRIME + ($createResult == null ? 43 : $createResult.hashCode());
        final Object $payeeRegisterNo = this.getPayeeRegisterNo();
        result = result * PRIME + ($payeeRegisterNo == null ? 43 : $payeeRegisterNo.hashCode());
        final Object $invoiceKind = this.getInvoiceKind();
        result = result * PRIME + ($invoiceKind == null ? 43 : $invoiceKind.hashCode());
        final Object $platformCode = this.getPlatformCode();
        result = result * PRIME + ($platformCode == null ? 43 : $platformCode.hashCode());
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $dealResult = this.getDealResult();
        result = result * PRIME + ($dealResult == null ? 43 : $dealResult.hashCode());
        final Object $bizErrorCode = this.getBizErrorCode();
        result = result * PRIME + ($bizErrorCode == null ? 43 : $bizErrorCode.hashCode());
        final Object $bizErrorMsg = this.getBizErrorMsg();
        result = result * PRIME + ($bizErrorMsg == null ? 43 : $bizErrorMsg.hashCode());
        final Object $errorType = this.getErrorType();
        result = result * PRIME + ($errorType == null ? 43 : $errorType.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $dealTime = this.getDealTime();
        result = result * PRIME + ($dealTime == null ? 43 : $dealTime.hashCode());
        final Object $failDesc = this.getFailDesc();
        result = result * PRIME + ($failDesc == null ? 43 : $failDesc.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Int arithmetic wraps on overflow without error, so the result can be negative. Only
        // consistency with equals matters, not the sign.
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as "null" and Dates in Date.toString form. Field order
        // matches equals and hashCode, so new fields belong in all three places.
        return "FscInvoiceResultMsgPO(seq=" + this.getSeq() + ", platformTid=" + this.getPlatformTid() + ", createResult=" + this.getCreateResult() + ", payeeRegisterNo=" + this.getPayeeRegisterNo() + ", invoiceKind=" + this.getInvoiceKind() + ", platformCode=" + this.getPlatformCode() + ", serialNo=" + this.getSerialNo() + ", invoiceType=" + this.getInvoiceType() + ", dealResult=" + this.getDealResult() + ", bizErrorCode=" + this.getBizErrorCode() + ", bizErrorMsg=" + this.getBizErrorMsg() + ", errorType=" + this.getErrorType() + ", createTime=" + this.getCreateTime() + ", dealTime=" + this.getDealTime() + ", failDesc=" + this.getFailDesc() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
