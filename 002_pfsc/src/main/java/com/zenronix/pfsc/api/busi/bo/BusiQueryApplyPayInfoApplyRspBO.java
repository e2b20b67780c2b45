/*
 * Holds one payment application record as a mutable, serializable bean. Each field has one getter
 * and one setter, and equals, hashCode and toString walk the same fields in declared order. No
 * method checks or transforms a value, so any rule about content lies with the caller that sets
 * it. Because equals and hashCode read every field, including the lists and the mutable Date
 * values, changing a stored value after the object enters a hash-based collection can make it
 * unfindable there. Jackson formats the two date-range fields with a fixed pattern, while the
 * other Date fields follow the mapper's own settings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and streams written before the change then fail
 * to read with InvalidClassException.
 */
public class BusiQueryApplyPayInfoApplyRspBO implements Serializable {	// 付款申请信息
	/**
	 * The list is stored and returned by reference, not copied. A caller that later adds to or
	 * clears the list it passed also changes this object's equals result and hash code.
	 */
	private List<String> paynoList;
	private String payno; 				// 付款申请单编号
	private String paySerialNo; 	// 付款申请流水号
	/**
	 * Date is mutable and kept by reference, so calling setTime on the instance passed in, or on
	 * the one returned by the getter, alters this object too. The same holds for every Date field
	 * below.
	 */
	private Date applyDate; 		// 申请日期
	private Long operatorId; 		// 申请人ID
	/**
	 * Starts at -1L rather than null, so a freshly built object and one where setSupplierId(null)
	 * was called are not equal and hash differently.
	 */
	private Long supplierId = -1L; 	// 供应商id
	/**
	 * The explicit null matches the default for a field, so an unset amount behaves exactly like
	 * setPayAmt(null) in equals, hashCode and toString.
	 */
	private BigDecimal payAmt = null; 		// 申请金额
	private String payStatus = null; 		// 付款状态
	private String source; 		// 申请来源
	private String payAcctNo = null; 		// 付款账号
	private String receiptAcctNo = null; 	// 收款账号
	/**
	 * Like supplierId, begins at -1L: an untouched object reports -1L here, while one whose setter
	 * was given null reports null, and code reading it can see either.
	 */
	private Long ssn = -1L; 				// 批次号
	private String remark = null; 			// 付款申请单备注
	private String contactNo = null; 		// 申请人电话
	private String contactName = null; 		// 申请人姓名
	private String supplierNo = null; 		// 供应商编码
	private String supplierName = null; 	// 供应商名称
	private String recAcctName = null; 		// 收款方名称
	private String openBankName = null; 	// 收款银行
	private String payMathod = null;		// 结算方式
	private Long companyId;			// 所属公司
	private String companyName; // 所属公司名称
	private String orderBy = null;
	private Long branchCompany;	// 分公司id
	private String payChannel;	// 支付渠道
	private String payVoucher; // 支付凭证
	private String payVoucherName; // 支付凭证名称
	/**
	 * A second, independent list of strings beside paynoList. equals compares the two lists
	 * separately, so two objects holding the same numbers in different lists are not equal.
	 */
	private List<String> payNos; // 申请单编号
	/**
	 * Nothing keeps payInfoTypeStr in step with payInfoType; each is set, compared and hashed on
	 * its own.
	 */
	private String payInfoType; // 付款类型
	private String payInfoTypeStr; // 付款类型说明
	/**
	 * Kept as a String, not a number, so equals compares text and "30" and "030" count as
	 * different values.
	 */
	private String payInfoDays; // 付款天数
	private Date payInitTime; // 付款初始化时间

	/**
	 * Jackson writes this field as text in the given pattern at UTC+8 and parses such text back.
	 * The pattern carries no milliseconds, so a value with a nonzero millisecond part comes back
	 * truncated to the second and no longer equals the original.
	 */
	@JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
	private Date applyDateStart;
	/**
	 * Same pattern and zone as applyDateStart, so both ends of the range share one text format;
	 * nothing here checks that the end lies after the start.
	 */
	@JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
	private Date applyDateEnd;
	/**
	 * A primitive int, so it defaults to 0 and can never be null. A JSON body that omits it leaves
	 * 0, and equals compares it with != instead of a null-safe check.
	 */
	private int count;

	private String invoiceTitle; // 发票抬头

	private String notificationNo; // 通知书单号

	private String reasons; // 审批不通过原因

	private String stepId; // 流程步骤id

	private String payType; // 结算类型

	private Long purchaseNo; // 采购单位Id

	private String purchaseName; // 采购单位名

	private String payMode; // 支付方式

	private String bankLineCode; // 支付行号

	/**
	 * Held as an opaque String that nothing here parses. equals compares the raw text, so the same
	 * JSON content with different spacing or key order counts as different.
	 */
	private String payVoucherJson; // 支付凭证信息

	/**
	 * BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two otherwise identical
	 * objects unequal, with different hash codes. The same holds for payAmt and advanceAmt.
	 */
	private BigDecimal invoiceAmt; // 发票金额

	private BigDecimal advanceAmt; // 预付金额

	/**
	 * Returns the stored list itself, so edits made through the returned list land in this object.
	 */
	public List<String> getPaynoList() {
		return paynoList;
	}

	public String getPayno() {
		return payno;
	}

	public String getPaySerialNo() {
		return paySerialNo;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public Long getOperatorId() {
		return operatorId;
	}

	/**
	 * Returns -1L, not null, when setSupplierId was never called.
	 */
	public Long getSupplierId() {
		return supplierId;
	}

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

	public String getCompanyName() {
		return companyName;
	}

	public String getOrderBy() {
		return orderBy;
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

	public List<String> getPayNos() {
		return payNos;
	}

	public String getPayInfoType() {
		return payInfoType;
	}

	public String getPayInfoTypeStr() {
		return payInfoTypeStr;
	}

	public String getPayInfoDays() {
		return payInfoDays;
	}

	public Date getPayInitTime() {
		return payInitTime;
	}

	public Date getApplyDateStart() {
		return applyDateStart;
	}

	public Date getApplyDateEnd() {
		return applyDateEnd;
	}

	public int getCount() {
		return count;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public String getNotificationNo() {
		return notificationNo;
	}

	public String getReasons() {
		return reasons;
	}

	public String getStepId() {
		return stepId;
	}

	public String getPayType() {
		return payType;
	}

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

	public String getPayVoucherJson() {
		return payVoucherJson;
	}

	public BigDecimal getInvoiceAmt() {
		return invoiceAmt;
	}

	public BigDecimal getAdvanceAmt() {
		return advanceAmt;
	}

	/**
	 * Keeps the caller's list instance with no copy and no null check, so null is stored as given.
	 */
	public void setPaynoList(final List<String> paynoList) {
		this.paynoList = paynoList;
	}

	public void setPayno(final String payno) {
		this.payno = payno;
	}

	public void setPaySerialNo(final String paySerialNo) {
		this.paySerialNo = paySerialNo;
	}

	public void setApplyDate(final Date applyDate) {
		this.applyDate = applyDate;
	}

	public void setOperatorId(final Long operatorId) {
		this.operatorId = operatorId;
	}

	/**
	 * Passing null replaces the -1L default, and equals and hashCode then treat that null as a
	 * different value from -1L.
	 */
	public void setSupplierId(final Long supplierId) {
		this.supplierId = supplierId;
	}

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
	 * As with setSupplierId, null overwrites the -1L start value.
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

	public void setCompanyName(final String companyName) {
		this.companyName = companyName;
	}

	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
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

	/**
	 * As with setPaynoList, the given instance is stored, so an immutable list passed in stays
	 * immutable when read back through getPayNos.
	 */
	public void setPayNos(final List<String> payNos) {
		this.payNos = payNos;
	}

	public void setPayInfoType(final String payInfoType) {
		this.payInfoType = payInfoType;
	}

	public void setPayInfoTypeStr(final String payInfoTypeStr) {
		this.payInfoTypeStr = payInfoTypeStr;
	}

	public void setPayInfoDays(final String payInfoDays) {
		this.payInfoDays = payInfoDays;
	}

	/**
	 * This field has no JsonFormat annotation, so its JSON form depends on the mapper's default
	 * Date handling, unlike applyDateStart and applyDateEnd.
	 */
	public void setPayInitTime(final Date payInitTime) {
		this.payInitTime = payInitTime;
	}

	/**
	 * Whatever Date is passed is stored as is; the JsonFormat pattern applies only when Jackson
	 * reads or writes the field, not in this setter.
	 */
	public void setApplyDateStart(final Date applyDateStart) {
		this.applyDateStart = applyDateStart;
	}

	public void setApplyDateEnd(final Date applyDateEnd) {
		this.applyDateEnd = applyDateEnd;
	}

	public void setCount(final int count) {
		this.count = count;
	}

	public void setInvoiceTitle(final String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setNotificationNo(final String notificationNo) {
		this.notificationNo = notificationNo;
	}

	public void setReasons(final String reasons) {
		this.reasons = reasons;
	}

	public void setStepId(final String stepId) {
		this.stepId = stepId;
	}

	public void setPayType(final String payType) {
		this.payType = payType;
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

	public void setPayVoucherJson(final String payVoucherJson) {
		this.payVoucherJson = payVoucherJson;
	}

	public void setInvoiceAmt(final BigDecimal invoiceAmt) {
		this.invoiceAmt = invoiceAmt;
	}

	public void setAdvanceAmt(final BigDecimal advanceAmt) {
		this.advanceAmt = advanceAmt;
	}

	/**
	 * Compares field by field in declared order and returns false at the first mismatch, so the
	 * cost grows with how far two objects agree. Both lists are compared with List.equals, which
	 * requires the same elements in the same order.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without a separate null
		// check.
		if (!(o instanceof BusiQueryApplyPayInfoApplyRspBO)) return false;
		final BusiQueryApplyPayInfoApplyRspBO other = (BusiQueryApplyPayInfoApplyRspBO) o;
		// Asks the other object whether it accepts this class. A subclass that overrides canEqual
		// to require its own type makes equality fail in both directions, which keeps equals
		// symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$paynoList = this.getPaynoList();
		final Object other$paynoList = other.getPaynoList();
		// Null-safe comparison: two nulls match, one null against a value fails, and otherwise the
		// values' own equals decides. Every reference field below follows this same pattern.
		if (this$paynoList == null ? other$paynoList != null : !this$paynoList.equals(other$paynoList)) return false;
		final Object this$payno = this.getPayno();
		final Object other$payno = other.getPayno();
		if (this$payno == null ? other$payno != null : !this$payno.equals(other$payno)) return false;
		final Object this$paySerialNo = this.getPaySerialNo();
		final Object other$paySerialNo = other.getPaySerialNo();
		if (this$paySerialNo == null ? other$paySerialNo != null : !this$paySerialNo.equals(other$paySerialNo))
			return false;
		final Object this$applyDate = this.getApplyDate();
		final Object other$applyDate = other.getApplyDate();
		if (this$applyDate == null ? other$applyDate != null : !this$applyDate.equals(other$applyDate)) return false;
		final Object this$operatorId = this.getOperatorId();
		final Object other$operatorId = other.getOperatorId();
		if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
			return false;
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		// Long values are compared with equals, not ==, so two separately boxed -1L values still
		// match.
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		final Object this$payAmt = this.getPayAmt();
		final Object other$payAmt = other.getPayAmt();
		// BigDecimal equality is scale-sensitive, so an amount of 5 against 5.00 fails this check.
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
		final Object this$companyName = this.getCompanyName();
		final Object other$companyName = other.getCompanyName();
		if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
			return false;
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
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
		final Object this$payNos = this.getPayNos();
		final Object other$payNos = other.getPayNos();
		if (this$payNos == null ? other$payNos != null : !this$payNos.equals(other$payNos)) return false;
		final Object this$payInfoType = this.getPayInfoType();
		final Object other$payInfoType = other.getPayInfoType();
		if (this$payInfoType == null ? other$payInfoType != null : !this$payInfoType.equals(other$payInfoType))
			return false;
		final Object this$payInfoTypeStr = this.getPayInfoTypeStr();
		final Object other$payInfoTypeStr = other.getPayInfoTypeStr();
		if (this$payInfoTypeStr == null ? other$payInfoTypeStr != null : !this$payInfoTypeStr.equals(other$payInfoTypeStr))
			return false;
		final Object this$payInfoDays = this.getPayInfoDays();
		final Object other$payInfoDays = other.getPayInfoDays();
		if (this$payInfoDays == null ? other$payInfoDays != null : !this$payInfoDays.equals(other$payInfoDays))
			return false;
		final Object this$payInitTime = this.getPayInitTime();
		final Object other$payInitTime = other.getPayInitTime();
		// Date.equals compares the millisecond instant, so two dates that differ only in
		// milliseconds fail here.
		if (this$payInitTime == null ? other$payInitTime != null : !this$payInitTime.equals(other$payInitTime))
			return false;
		final Object this$applyDateStart = this.getApplyDateStart();
		final Object other$applyDateStart = other.getApplyDateStart();
		if (this$applyDateStart == null ? other$applyDateStart != null : !this$applyDateStart.equals(other$applyDateStart))
			return false;
		final Object this$applyDateEnd = this.getApplyDateEnd();
		final Object other$applyDateEnd = other.getApplyDateEnd();
		if (this$applyDateEnd == null ? other$applyDateEnd != null : !this$applyDateEnd.equals(other$applyDateEnd))
			return false;
		// count is primitive and compared directly, the only field in this method without a null
		// branch.
		if (this.getCount() != other.getCount()) return false;
		final Object this$invoiceTitle = this.getInvoiceTitle();
		final Object other$invoiceTitle = other.getInvoiceTitle();
		if (this$invoiceTitle == null ? other$invoiceTitle != null : !this$invoiceTitle.equals(other$invoiceTitle))
			return false;
		final Object this$notificationNo = this.getNotificationNo();
		final Object other$notificationNo = other.getNotificationNo();
		if (this$notificationNo == null ? other$notificationNo != null : !this$notificationNo.equals(other$notificationNo))
			return false;
		final Object this$reasons = this.getReasons();
		final Object other$reasons = other.getReasons();
		if (this$reasons == null ? other$reasons != null : !this$reasons.equals(other$reasons)) return false;
		final Object this$stepId = this.getStepId();
		final Object other$stepId = other.getStepId();
		if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) return false;
		final Object this$payType = this.getPayType();
		final Object other$payType = other.getPayType();
		if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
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
		final Object this$payVoucherJson = this.getPayVoucherJson();
		final Object other$payVoucherJson = other.getPayVoucherJson();
		if (this$payVoucherJson == null ? other$payVoucherJson != null : !this$payVoucherJson.equals(other$payVoucherJson))
			return false;
		final Object this$invoiceAmt = this.getInvoiceAmt();
		final Object other$invoiceAmt = other.getInvoiceAmt();
		if (this$invoiceAmt == null ? other$invoiceAmt != null : !this$invoiceAmt.equals(other$invoiceAmt))
			return false;
		final Object this$advanceAmt = this.getAdvanceAmt();
		final Object other$advanceAmt = other.getAdvanceAmt();
		if (this$advanceAmt == null ? other$advanceAmt != null : !this$advanceAmt.equals(other$advanceAmt))
			return false;
		// Reached only when every field matched, count included.
		return true;
	}

	/**
	 * Returns true for this class and any subclass. A subclass that adds fields can override it to
	 * return false for plain instances, and the check in equals then honours that.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof BusiQueryApplyPayInfoApplyRspBO;
	}

	/**
	 * Mixes the same fields as equals, in the same order, so equal objects produce equal hashes. A
	 * field added to or removed from one method needs the same change in the other, or that
	 * guarantee breaks.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 59 and adds the next field's hash.
		final int PRIME = 59;
		// Worked start: with paynoList null, 1*59+43 = 102; with payno also null, 102*59+43 =
		// 6061, and so on. int overflow wraps silently, which only scrambles the value further and
		// does not affect correctness.
		int result = 1;
		final Object $paynoList = this.getPaynoList();
		// 43 takes the place of a null field so that a null still shifts the result; a non-null
		// value whose own hash is 43 contributes exactly the same.
		result = result * PRIME + ($paynoList == null ? 43 : $paynoList.hashCode());
		final Object $payno = this.getPayno();
		result = result * PRIME + ($payno == null ? 43 : $payno.hashCode());
		final Object $paySerialNo = this.getPaySerialNo();
		result = result * PRIME + ($paySerialNo == null ? 43 : $paySerialNo.hashCode());
		final Object $applyDate = this.getApplyDate();
		result = result * PRIME + ($applyDate == null ? 43 : $applyDate.hashCode());
		final Object $operatorId = this.getOperatorId();
		result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
		final Object $supplierId = this.getSupplierId();
		// Long.hashCode(-1L) is 0, so an untouched supplierId adds 0 at this step while a null one
		// adds 43; ssn behaves the same way below.
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $payAmt = this.getPayAmt();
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
		final Object $companyName = this.getCompanyName();
		result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		final Object $branchCompany = this.getBranchCompany();
		result = result * PRIME + ($branchCompany == null ? 43 : $branchCompany.hashCode());
		final Object $payChannel = this.getPayChannel();
		result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
		final Object $payVoucher = this.getPayVoucher();
		result = result * PRIME + ($payVoucher == null ? 43 : $payVoucher.hashCode());
		final Object $payVoucherName = this.getPayVoucherName();
		result = result * PRIME + ($payVoucherName == null ? 43 : $payVoucherName.hashCode());
		final Object $payNos = this.getPayNos();
		// List.hashCode depends on element order, so [a, b] and [b, a] hash differently, matching
		// the order-sensitive equals.
		result = result * PRIME + ($payNos == null ? 43 : $payNos.hashCode());
		final Object $payInfoType = this.getPayInfoType();
		result = result * PRIME + ($payInfoType == null ? 43 : $payInfoType.hashCode());
		final Object $payInfoTypeStr = this.getPayInfoTypeStr();
		result = result * PRIME + ($payInfoTypeStr == null ? 43 : $payInfoTypeStr.hashCode());
		final Object $payInfoDays = this.getPayInfoDays();
		result = result * PRIME + ($payInfoDays == null ? 43 : $payInfoDays.hashCode());
		final Object $payInitTime = this.getPayInitTime();
		result = result * PRIME + ($payInitTime == null ? 43 : $payInitTime.hashCode());
		final Object $applyDateStart = this.getApplyDateStart();
		result = result * PRIME + ($applyDateStart == null ? 43 : $applyDateStart.hashCode());
		final Object $applyDateEnd = this.getApplyDateEnd();
		result = result * PRIME + ($applyDateEnd == null ? 43 : $applyDateEnd.hashCode());
		// count is added as its raw int value, with no null substitute.
		result = result * PRIME + this.getCount();
		final Object $invoiceTitle = this.getInvoiceTitle();
		result = result * PRIME + ($invoiceTitle == null ? 43 : $invoiceTitle.hashCode());
		final Object $notificationNo = this.getNotificationNo();
		result = result * PRIME + ($notificationNo == null ? 43 : $notificationNo.hashCode());
		final Object $reasons = this.getReasons();
		result = result * PRIME + ($reasons == null ? 43 : $reasons.hashCode());
		final Object $stepId = this.getStepId();
		result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode());
		final Object $payType = this.getPayType();
		result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
		final Object $purchaseNo = this.getPurchaseNo();
		result = result * PRIME + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
		final Object $purchaseName = this.getPurchaseName();
		result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
		final Object $payMode = this.getPayMode();
		result = result * PRIME + ($payMode == null ? 43 : $payMode.hashCode());
		final Object $bankLineCode = this.getBankLineCode();
		result = result * PRIME + ($bankLineCode == null ? 43 : $bankLineCode.hashCode());
		final Object $payVoucherJson = this.getPayVoucherJson();
		result = result * PRIME + ($payVoucherJson == null ? 43 : $payVoucherJson.hashCode());
		final Object $invoiceAmt = this.getInvoiceAmt();
		// BigDecimal.hashCode includes the scale, so 1.0 and 1.00 feed different numbers into the
		// result here, consistent with equals.
		result = result * PRIME + ($invoiceAmt == null ? 43 : $invoiceAmt.hashCode());
		final Object $advanceAmt = this.getAdvanceAmt();
		result = result * PRIME + ($advanceAmt == null ? 43 : $advanceAmt.hashCode());
		return result;
	}

	/**
	 * Builds a single line naming every field in declared order, each with its value read from the
	 * getter. Nulls print as null, lists print in their bracketed form, and Date values use
	 * Date.toString rather than the JsonFormat pattern.
	 */
	@Override
	public String toString() {
		// Every field is included as stored, so account numbers and the contact phone and name
		// appear in full in any text that prints this object.
		return "BusiQueryApplyPayInfoApplyRspBO(paynoList=" + this.getPaynoList() + ", payno=" + this.getPayno() + ", paySerialNo=" + this.getPaySerialNo() + ", applyDate=" + this.getApplyDate() + ", operatorId=" + this.getOperatorId() + ", supplierId=" + this.getSupplierId() + ", payAmt=" + this.getPayAmt() + ", payStatus=" + this.getPayStatus() + ", source=" + this.getSource() + ", payAcctNo=" + this.getPayAcctNo() + ", receiptAcctNo=" + this.getReceiptAcctNo() + ", ssn=" + this.getSsn() + ", remark=" + this.getRemark() + ", contactNo=" + this.getContactNo() + ", contactName=" + this.getContactName() + ", supplierNo=" + this.getSupplierNo() + ", supplierName=" + this.getSupplierName() + ", recAcctName=" + this.getRecAcctName() + ", openBankName=" + this.getOpenBankName() + ", payMathod=" + this.getPayMathod() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", orderBy=" + this.getOrderBy() + ", branchCompany=" + this.getBranchCompany() + ", payChannel=" + this.getPayChannel() + ", payVoucher=" + this.getPayVoucher() + ", payVoucherName=" + this.getPayVoucherName() + ", payNos=" + this.getPayNos() + ", payInfoType=" + this.getPayInfoType() + ", payInfoTypeStr=" + this.getPayInfoTypeStr() + ", payInfoDays=" + this.getPayInfoDays() + ", payInitTime=" + this.getPayInitTime() + ", applyDateStart=" + this.getApplyDateStart() + ", applyDateEnd=" + this.getApplyDateEnd() + ", count=" + this.getCount() + ", invoiceTitle=" + this.getInvoiceTitle() + ", notificationNo=" + this.getNotificationNo() + ", reasons=" + this.getReasons() + ", stepId=" + this.getStepId() + ", payType=" + this.getPayType() + ", purchaseNo=" + this.getPurchaseNo() + ", purchaseName=" + this.getPurchaseName() + ", payMode=" + this.getPayMode() + ", bankLineCode=" + this.getBankLineCode() + ", payVoucherJson=" + this.getPayVoucherJson() + ", invoiceAmt=" + this.getInvoiceAmt() + ", advanceAmt=" + this.getAdvanceAmt() + ")";
	}
}
