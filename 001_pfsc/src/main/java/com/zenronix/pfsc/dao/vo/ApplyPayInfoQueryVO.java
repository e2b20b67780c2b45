/*
 * Carries forty-two nullable values describing a payment, such as amounts, dates, account,
 * supplier and company details, and status and mode strings, as a mutable serializable bean. Each
 * setter stores its argument as given, and each getter returns that same reference, with no
 * validation, conversion or copying. The equals, hashCode and toString methods each walk the same
 * forty-two fields in the same order. Two instances are equal only when every field matches, with
 * null matching only null. A field added to the class must be added to all three methods, or
 * instances that look alike will compare, hash or print differently.
 */
package com.zenronix.pfsc.dao.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field type used here (String, Date, Long, BigDecimal, Integer) is itself serializable, so
 * instances serialize with default Java serialization and need no custom writeObject or
 * readObject.
 */
public class ApplyPayInfoQueryVO implements Serializable {
    /**
     * The fixed version id keeps streams written before a compatible field change readable.
     * Changing this number makes deserializing older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7630453799650608366L;

    private String payno;

    private String paySerialNo;

    /**
     * java.util.Date is mutable and compares by its millisecond value. Two dates on the same day
     * but a millisecond apart make instances unequal.
     */
    private Date applyDate;

    private Long operatorId;

    private Long supplierId;

    /**
     * BigDecimal equality and hashing depend on scale, so a payAmt of 100.0 and one of 100.00 make
     * otherwise identical instances unequal and usually hash differently.
     */
    private BigDecimal payAmt;

    private String payStatus;

    private String source;

    private String payAcctNo;

    private String receiptAcctNo;

    /**
     * Boxed Long, so null and 0 are distinct values here and in equals.
     */
    private Long ssn;

    private String remark;

    private String contactNo;

    private String contactName;

    private String supplierNo;

    private String supplierName;

    private String recAcctName;

    private String openBankName;

    //付款方式
    private String payMathod;

    /**
     * Boxed Long like the other id fields, so an unset company id stays null rather than
     * defaulting to zero.
     */
    private Long companyId;

    private Long branchCompany;

    private String payChannel;

    private String payVoucher;

    private String payVoucherName;

    private String companyName;

    private String payInfoType;

    /**
     * Kept as text, so "7" and "07" are different values for equals and hashCode even if read as
     * the same number elsewhere.
     */
    private String payInfoDays;

    /**
     * Another mutable Date. Changing it after the instance is placed in a hash-based collection
     * changes hashCode and can make the entry unfindable.
     */
    private Date payInitTime;

    //付款原因
    private String reasons;

    private String payType;

    private String stepId;

    private Long purchaseNo;

    private String purchaseName;

    private String payMode;

    private String bankLineCode;

    private String payAlias;

    private Date payDate;

    /**
     * Stored as raw text with no parsing, so two strings holding the same JSON but with different
     * spacing or key order compare unequal.
     */
    private String payVoucherJson;

    /**
     * Same scale-sensitive BigDecimal comparison as payAmt. No code here checks advanceAmt against
     * payAmt or invoiceAmt.
     */
    private BigDecimal advanceAmt;

    private BigDecimal invoiceAmt;

    /**
     * Boxed Integer with no range check, so null, zero and negative values are all accepted and
     * kept distinct.
     */
    private Integer timeOutMinutes;

    /**
     * Held independently of payMode. No code in this class compares the two or requires either to
     * be set.
     */
    private String payModeNotEq;

    public String getPayno() {
        return payno;
    }

    public String getPaySerialNo() {
        return paySerialNo;
    }

    /**
     * Returns the stored Date itself rather than a copy, so a caller that mutates it changes this
     * object's equals result, hashCode and printed form.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    /**
     * Returns the stored BigDecimal. BigDecimal is immutable, so the caller cannot alter this
     * field through the returned value.
     */
    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getSource() {
        return source;
    }

    public String getPayAcctNo() {
        return payAcctNo;
    }

    public String getReceiptAcctNo() {
        return receiptAcctNo;
    }

    public Long getSsn() {
        return ssn;
    }

    public String getRemark() {
        return remark;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getContactName() {
        return contactName;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getRecAcctName() {
        return recAcctName;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public String getPayMathod() {
        return payMathod;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Long getBranchCompany() {
        return branchCompany;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayVoucher() {
        return payVoucher;
    }

    public String getPayVoucherName() {
        return payVoucherName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPayInfoType() {
        return payInfoType;
    }

    public String getPayInfoDays() {
        return payInfoDays;
    }

    public Date getPayInitTime() {
        return payInitTime;
    }

    public String getReasons() {
        return reasons;
    }

    public String getPayType() {
        return payType;
    }

    public String getStepId() {
        return stepId;
    }

    /**
     * Returns the boxed value, and null when unset. Unboxing it into a long without a null check
     * throws NullPointerException.
     */
    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getBankLineCode() {
        return bankLineCode;
    }

    public String getPayAlias() {
        return payAlias;
    }

    public Date getPayDate() {
        return payDate;
    }

    public String getPayVoucherJson() {
        return payVoucherJson;
    }

    public BigDecimal getAdvanceAmt() {
        return advanceAmt;
    }

    public BigDecimal getInvoiceAmt() {
        return invoiceAmt;
    }

    /**
     * May return null, so callers doing arithmetic on the minutes must handle that before
     * unboxing.
     */
    public Integer getTimeOutMinutes() {
        return timeOutMinutes;
    }

    public String getPayModeNotEq() {
        return payModeNotEq;
    }

    public void setPayno(final String payno) {
        this.payno = payno;
    }

    public void setPaySerialNo(final String paySerialNo) {
        this.paySerialNo = paySerialNo;
    }

    /**
     * Keeps the caller's Date reference without copying, so later changes the caller makes to that
     * Date show through this object.
     */
    public void setApplyDate(final Date applyDate) {
        this.applyDate = applyDate;
    }

    public void setOperatorId(final Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Stores the amount exactly as passed, with no rounding or scale normalisation, so the scale
     * chosen by the caller decides equality.
     */
    public void setPayAmt(final BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setPayAcctNo(final String payAcctNo) {
        this.payAcctNo = payAcctNo;
    }

    public void setReceiptAcctNo(final String receiptAcctNo) {
        this.receiptAcctNo = receiptAcctNo;
    }

    /**
     * Accepts null, which clears the value, since no default is substituted.
     */
    public void setSsn(final Long ssn) {
        this.ssn = ssn;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setContactNo(final String contactNo) {
        this.contactNo = contactNo;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setSupplierNo(final String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setRecAcctName(final String recAcctName) {
        this.recAcctName = recAcctName;
    }

    public void setOpenBankName(final String openBankName) {
        this.openBankName = openBankName;
    }

    public void setPayMathod(final String payMathod) {
        this.payMathod = payMathod;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setBranchCompany(final Long branchCompany) {
        this.branchCompany = branchCompany;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayVoucher(final String payVoucher) {
        this.payVoucher = payVoucher;
    }

    public void setPayVoucherName(final String payVoucherName) {
        this.payVoucherName = payVoucherName;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setPayInfoType(final String payInfoType) {
        this.payInfoType = payInfoType;
    }

    public void setPayInfoDays(final String payInfoDays) {
        this.payInfoDays = payInfoDays;
    }

    /**
     * Same reference-sharing as the other Date setters. Pass a fresh Date if the caller's copy
     * will be modified afterwards.
     */
    public void setPayInitTime(final Date payInitTime) {
        this.payInitTime = payInitTime;
    }

    public void setReasons(final String reasons) {
        this.reasons = reasons;
    }

    public void setPayType(final String payType) {
        this.payType = payType;
    }

    public void setStepId(final String stepId) {
        this.stepId = stepId;
    }

    public void setPurchaseNo(final Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setPurchaseName(final String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setPayMode(final String payMode) {
        this.payMode = payMode;
    }

    public void setBankLineCode(final String bankLineCode) {
        this.bankLineCode = bankLineCode;
    }

    public void setPayAlias(final String payAlias) {
        this.payAlias = payAlias;
    }

    public void setPayDate(final Date payDate) {
        this.payDate = payDate;
    }

    /**
     * No JSON validation happens here, so malformed text is stored and returned unchanged.
     */
    public void setPayVoucherJson(final String payVoucherJson) {
        this.payVoucherJson = payVoucherJson;
    }

    /**
     * Like the other amount setters, this stores the value as given, including null or a negative
     * number.
     */
    public void setAdvanceAmt(final BigDecimal advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public void setInvoiceAmt(final BigDecimal invoiceAmt) {
        this.invoiceAmt = invoiceAmt;
    }

    /**
     * Null, zero and negative minutes are all stored as given, with no range enforced.
     */
    public void setTimeOutMinutes(final Integer timeOutMinutes) {
        this.timeOutMinutes = timeOutMinutes;
    }

    /**
     * Stored independently of payMode, with no check that the two differ.
     */
    public void setPayModeNotEq(final String payModeNotEq) {
        this.payModeNotEq = payModeNotEq;
    }

    /**
     * Equality holds only when the other object passes the type and canEqual checks and all
     * forty-two fields are pairwise equal. It stops at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut skips all field comparisons when both references are the same
        // object.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any field
        // access.
        if (!(o instanceof ApplyPayInfoQueryVO)) return false;
        final ApplyPayInfoQueryVO other = (ApplyPayInfoQueryVO) o;
        // The check asks the other object whether it accepts this one. A subclass that overrides
        // canEqual to accept only its own type then makes equality fail in both directions, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payno = this.getPayno();
        final Object other$payno = other.getPayno();
        // This null-safe comparison treats two nulls as equal and null against a value as unequal.
        // For example, payno null vs null continues, while null vs "A1" returns false.
        if (this$payno == null ? other$payno != null : !this$payno.equals(other$payno)) return false;
        final Object this$paySerialNo = this.getPaySerialNo();
        final Object other$paySerialNo = other.getPaySerialNo();
        if (this$paySerialNo == null ? other$paySerialNo != null : !this$paySerialNo.equals(other$paySerialNo))
            return false;
        final Object this$applyDate = this.getApplyDate();
        final Object other$applyDate = other.getApplyDate();
        // Date.equals compares millisecond timestamps, so dates that print alike in toString can
        // still be unequal here.
        if (this$applyDate == null ? other$applyDate != null : !this$applyDate.equals(other$applyDate)) return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$payAmt = this.getPayAmt();
        final Object other$payAmt = other.getPayAmt();
        // BigDecimal.equals compares value and scale: new BigDecimal("5.0") against new
        // BigDecimal("5.00") returns false at this line. Use compareTo elsewhere if scale should
        // not matter.
        if (this$payAmt == null ? other$payAmt != null : !this$payAmt.equals(other$payAmt)) return false;
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$payAcctNo = this.getPayAcctNo();
        final Object other$payAcctNo = other.getPayAcctNo();
        if (this$payAcctNo == null ? other$payAcctNo != null : !this$payAcctNo.equals(other$payAcctNo)) return false;
        final Object this$receiptAcctNo = this.getReceiptAcctNo();
        final Object other$receiptAcctNo = other.getReceiptAcctNo();
        if (this$receiptAcctNo == null ? other$receiptAcctNo != null : !this$receiptAcctNo.equals(other$receiptAcctNo))
            return false;
        final Object this$ssn = this.getSsn();
        final Object other$ssn = other.getSsn();
        // Long.equals matches only another Long, and both getters return Long, so equal numeric
        // ids compare equal here.
        if (this$ssn == null ? other$ssn != null : !this$ssn.equals(other$ssn)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$contactNo = this.getContactNo();
        final Object other$contactNo = other.getContactNo();
        if (this$contactNo == null ? other$contactNo != null : !this$contactNo.equals(other$contactNo)) return false;
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        final Object this$supplierNo = this.getSupplierNo();
        final Object other$supplierNo = other.getSupplierNo();
        if (this$supplierNo == null ? other$supplierNo != null : !this$supplierNo.equals(other$supplierNo))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$recAcctName = this.getRecAcctName();
        final Object other$recAcctName = other.getRecAcctName();
        if (this$recAcctName == null ? other$recAcctName != null : !this$recAcctName.equals(other$recAcctName))
            return false;
        final Object this$openBankName = this.getOpenBankName();
        final Object other$openBankName = other.getOpenBankName();
        if (this$openBankName == null ? other$openBankName != null : !this$openBankName.equals(other$openBankName))
            return false;
        final Object this$payMathod = this.getPayMathod();
        final Object other$payMathod = other.getPayMathod();
        if (this$payMathod == null ? other$payMathod != null : !this$payMathod.equals(other$payMathod)) return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$branchCompany = this.getBranchCompany();
        final Object other$branchCompany = other.getBranchCompany();
        if (this$branchCompany == null ? other$branchCompany != null : !this$branchCompany.equals(other$branchCompany))
            return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$payVoucher = this.getPayVoucher();
        final Object other$payVoucher = other.getPayVoucher();
        if (this$payVoucher == null ? other$payVoucher != null : !this$payVoucher.equals(other$payVoucher))
            return false;
        final Object this$payVoucherName = this.getPayVoucherName();
        final Object other$payVoucherName = other.getPayVoucherName();
        if (this$payVoucherName == null ? other$payVoucherName != null : !this$payVoucherName.equals(other$payVoucherName))
            return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$payInfoType = this.getPayInfoType();
        final Object other$payInfoType = other.getPayInfoType();
        if (this$payInfoType == null ? other$payInfoType != null : !this$payInfoType.equals(other$payInfoType))
            return false;
        final Object this$payInfoDays = this.getPayInfoDays();
        final Object other$payInfoDays = other.getPayInfoDays();
        if (this$payInfoDays == null ? other$payInfoDays != null : !this$payInfoDays.equals(other$payInfoDays))
            return false;
        final Object this$payInitTime = this.getPayInitTime();
        final Object other$payInitTime = other.getPayInitTime();
        // This uses the same millisecond-level Date comparison as applyDate. Truncated and
        // untruncated times of the same moment differ.
        if (this$payInitTime == null ? other$payInitTime != null : !this$payInitTime.equals(other$payInitTime))
            return false;
        final Object this$reasons = this.getReasons();
        final Object other$reasons = other.getReasons();
        if (this$reasons == null ? other$reasons != null : !this$reasons.equals(other$reasons)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$stepId = this.getStepId();
        final Object other$stepId = other.getStepId();
        if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) return false;
        final Object this$purchaseNo = this.getPurchaseNo();
        final Object other$purchaseNo = other.getPurchaseNo();
        if (this$purchaseNo == null ? other$purchaseNo != null : !this$purchaseNo.equals(other$purchaseNo))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$payMode = this.getPayMode();
        final Object other$payMode = other.getPayMode();
        if (this$payMode == null ? other$payMode != null : !this$payMode.equals(other$payMode)) return false;
        final Object this$bankLineCode = this.getBankLineCode();
        final Object other$bankLineCode = other.getBankLineCode();
        if (this$bankLineCode == null ? other$bankLineCode != null : !this$bankLineCode.equals(other$bankLineCode))
            return false;
        final Object this$payAlias = this.getPayAlias();
        final Object other$payAlias = other.getPayAlias();
        if (this$payAlias == null ? other$payAlias != null : !this$payAlias.equals(other$payAlias)) return false;
        final Object this$payDate = this.getPayDate();
        final Object other$payDate = other.getPayDate();
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        final Object this$payVoucherJson = this.getPayVoucherJson();
        final Object other$payVoucherJson = other.getPayVoucherJson();
        // This is a plain String comparison, so any textual difference in the JSON, even
        // whitespace, makes the instances unequal.
        if (this$payVoucherJson == null ? other$payVoucherJson != null : !this$payVoucherJson.equals(other$payVoucherJson))
            return false;
        final Object this$advanceAmt = this.getAdvanceAmt();
        final Object other$advanceAmt = other.getAdvanceAmt();
        if (this$advanceAmt == null ? other$advanceAmt != null : !this$advanceAmt.equals(other$advanceAmt))
            return false;
        final Object this$invoiceAmt = this.getInvoiceAmt();
        final Object other$invoiceAmt = other.getInvoiceAmt();
        if (this$invoiceAmt == null ? other$invoiceAmt != null : !this$invoiceAmt.equals(other$invoiceAmt))
            return false;
        final Object this$timeOutMinutes = this.getTimeOutMinutes();
        final Object other$timeOutMinutes = other.getTimeOutMinutes();
        // Integer.equals compares values, so two boxed 30s are equal here even when they are
        // different Integer objects.
        if (this$timeOutMinutes == null ? other$timeOutMinutes != null : !this$timeOutMinutes.equals(other$timeOutMinutes))
            return false;
        final Object this$payModeNotEq = this.getPayModeNotEq();
        final Object other$payModeNotEq = other.getPayModeNotEq();
        if (this$payModeNotEq == null ? other$payModeNotEq != null : !this$payModeNotEq.equals(other$payModeNotEq))
            return false;
        // Reached only after every one of the forty-two fields matched.
        return true;
    }

    /**
     * Subclasses can override this to refuse equality with plain instances. The base version
     * accepts any instance of this class or a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ApplyPayInfoQueryVO;
    }

    /**
     * Combines the same forty-two fields that equals compares, so equal instances always get equal
     * hash codes. Each step is result = result * 59 + fieldHash, with int overflow wrapping
     * silently.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field's hash is added, so the position of a
        // field affects the result and swapped values usually hash differently.
        final int PRIME = 59;
        // The seed of 1 keeps the first field's contribution from being lost. With payno null, the
        // first step gives 1 * 59 + 43 = 102.
        int result = 1;
        final Object $payno = this.getPayno();
        // Null fields contribute the constant 43 rather than throwing. If payno and paySerialNo
        // are both null, result goes 1 to 102 to 102 * 59 + 43 = 6061.
        result = result * PRIME + ($payno == null ? 43 : $payno.hashCode());
        final Object $paySerialNo = this.getPaySerialNo();
        result = result * PRIME + ($paySerialNo == null ? 43 : $paySerialNo.hashCode());
        final Object $applyDate = this.getApplyDate();
        result = result * PRIME + ($applyDate == null ? 43 : $applyDate.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $payAmt = this.getPayAmt();
        // BigDecimal.hashCode also depends on scale, matching equals, so 5.0 and 5.00 usually give
        // different hash codes.
        result = result * PRIME + ($payAmt == null ? 43 : $payAmt.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $payAcctNo = this.getPayAcctNo();
        result = result * PRIME + ($payAcctNo == null ? 43 : $payAcctNo.hashCode());
        final Object $receiptAcctNo = this.getReceiptAcctNo();
        result = result * PRIME + ($receiptAcctNo == null ? 43 : $receiptAcctNo.hashCode());
        final Object $ssn = this.getSsn();
        result = result * PRIME + ($ssn == null ? 43 : $ssn.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $contactNo = this.getContactNo();
        result = result * PRIME + ($contactNo == null ? 43 : $contactNo.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $supplierNo = this.getSupplierNo();
        result = result * PRIME + ($supplierNo == null ? 43 : $supplierNo.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $recAcctName = this.getRecAcctName();
        result = result * PRIME + ($recAcctName == null ? 43 : $recAcctName.hashCode());
        final Object $openBankName = this.getOpenBankName();
        result = result * PRIME + ($openBankName == null ? 43 : $openBankName.hashCode());
        final Object $payMathod = this.getPayMathod();
        result = result * PRIME + ($payMathod == null ? 43 : $payMathod.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $branchCompany = this.getBranchCompany();
        result = result * PRIME + ($branchCompany == null ? 43 : $branchCompany.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payVoucher = this.getPayVoucher();
        result = result * PRIME + ($payVoucher == null ? 43 : $payVoucher.hashCode());
        final Object $payVoucherName = this.getPayVoucherName();
        result = result * PRIME + ($payVoucherName == null ? 43 : $payVoucherName.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $payInfoType = this.getPayInfoType();
        result = result * PRIME + ($payInfoType == null ? 43 : $payInfoType.hashCode());
        final Object $payInfoDays = this.getPayInfoDays();
        result = result * PRIME + ($payInfoDays == null ? 43 : $payInfoDays.hashCode());
        final Object $payInitTime = this.getPayInitTime();
        // A mutable Date's hash is read at call time, so changing it after insertion into a
        // HashSet or HashMap leaves the entry under a stale bucket.
        result = result * PRIME + ($payInitTime == null ? 43 : $payInitTime.hashCode());
        final Object $reasons = this.getReasons();
        result = result * PRIME + ($reasons == null ? 43 : $reasons.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $stepId = this.getStepId();
        result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode());
        final Object $purchaseNo = this.getPurchaseNo();
        result = result * PRIME + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $payMode = this.getPayMode();
        result = result * PRIME + ($payMode == null ? 43 : $payMode.hashCode());
        final Object $bankLineCode = this.getBankLineCode();
        result = result * PRIME + ($bankLineCode == null ? 43 : $bankLineCode.hashCode());
        final Object $payAlias = this.getPayAlias();
        result = result * PRIME + ($payAlias == null ? 43 : $payAlias.hashCode());
        final Object $payDate = this.getPayDate();
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        final Object $payVoucherJson = this.getPayVoucherJson();
        result = result * PRIME + ($payVoucherJson == null ? 43 : $payVoucherJson.hashCode());
        final Object $advanceAmt = this.getAdvanceAmt();
        result = result * PRIME + ($advanceAmt == null ? 43 : $advanceAmt.hashCode());
        final Object $invoiceAmt = this.getInvoiceAmt();
        result = result * PRIME + ($invoiceAmt == null ? 43 : $invoiceAmt.hashCode());
        final Object $timeOutMinutes = this.getTimeOutMinutes();
        result = result * PRIME + ($timeOutMinutes == null ? 43 : $timeOutMinutes.hashCode());
        final Object $payModeNotEq = this.getPayModeNotEq();
        // The last field is folded in like the others. Any field added to the class must be
        // appended here and in equals to keep the two consistent.
        result = result * PRIME + ($payModeNotEq == null ? 43 : $payModeNotEq.hashCode());
        // The value can be negative after overflow wraps past Integer.MAX_VALUE, which is expected
        // for int hash codes.
        return result;
    }

    /**
     * Builds a single string of every field as name=value pairs in declaration order. Null fields
     * print as "null", Date values use Date.toString in the JVM default time zone, and BigDecimal
     * values use BigDecimal.toString, which may use exponent notation such as 1E+3.
     */
    @Override
    public String toString() {
        // Every field is printed here, including account, contact and supplier values, so any code
        // that logs this object writes all of them. A new field appears only if it is added to
        // this concatenation.
        return "ApplyPayInfoQueryVO(payno=" + this.getPayno() + ", paySerialNo=" + this.getPaySerialNo() + ", applyDate=" + this.getApplyDate() + ", operatorId=" + this.getOperatorId() + ", supplierId=" + this.getSupplierId() + ", payAmt=" + this.getPayAmt() + ", payStatus=" + this.getPayStatus() + ", source=" + this.getSource() + ", payAcctNo=" + this.getPayAcctNo() + ", receiptAcctNo=" + this.getReceiptAcctNo() + ", ssn=" + this.getSsn() + ", remark=" + this.getRemark() + ", contactNo=" + this.getContactNo() + ", contactName=" + this.getContactName() + ", supplierNo=" + this.getSupplierNo() + ", supplierName=" + this.getSupplierName() + ", recAcctName=" + this.getRecAcctName() + ", openBankName=" + this.getOpenBankName() + ", payMathod=" + this.getPayMathod() + ", companyId=" + this.getCompanyId() + ", branchCompany=" + this.getBranchCompany() + ", payChannel=" + this.getPayChannel() + ", payVoucher=" + this.getPayVoucher() + ", payVoucherName=" + this.getPayVoucherName() + ", companyName=" + this.getCompanyName() + ", payInfoType=" + this.getPayInfoType() + ", payInfoDays=" + this.getPayInfoDays() + ", payInitTime=" + this.getPayInitTime() + ", reasons=" + this.getReasons() + ", payType=" + this.getPayType() + ", stepId=" + this.getStepId() + ", purchaseNo=" + this.getPurchaseNo() + ", purchaseName=" + this.getPurchaseName() + ", payMode=" + this.getPayMode() + ", bankLineCode=" + this.getBankLineCode() + ", payAlias=" + this.getPayAlias() + ", payDate=" + this.getPayDate() + ", payVoucherJson=" + this.getPayVoucherJson() + ", advanceAmt=" + this.getAdvanceAmt() + ", invoiceAmt=" + this.getInvoiceAmt() + ", timeOutMinutes=" + this.getTimeOutMinutes() + ", payModeNotEq=" + this.getPayModeNotEq() + ")";
    }
}
