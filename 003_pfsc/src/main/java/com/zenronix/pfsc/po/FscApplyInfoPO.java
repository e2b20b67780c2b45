/*
 * Carries one invoice application record as a mutable, serializable value object: supplier and
 * shop, buyer tax and bank details, payee details, amounts, status codes, applicant and
 * department, plus sort and paging fields. Callers fill it through the setters and read it through
 * the getters; the class itself computes, validates and converts nothing. equals and hashCode walk
 * every field in the same declaration order, so two instances are equal only when all fields
 * match, and equal instances always get equal hash codes. toString prints every field in that same
 * order.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null
 * until a setter runs. No method takes a lock, so an instance that several threads write to needs
 * coordination from outside. Any new field should be added to equals, hashCode and toString in the
 * same position, or equal objects could hash differently.
 */
public class FscApplyInfoPO  implements Serializable {
    /**
     * Java serialization compares this fixed value when reading a stream. Adding or removing
     * fields keeps the value, so a stream written with a different field set still loads, and
     * fields missing from it stay null. Changing the number makes every older stream fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8000802857199553895L;

	/** 电子发票申请流水表 FSC_APPLY_INFO.APPLY_NO */
    private Long applyNo;

    /** 申请单编码 FSC_APPLY_INFO.APPLY_CODE */
    private String applyCode;

    /** 供应商ID FSC_APPLY_INFO.SUPPLIER_ID */
    private String supplierId;

    /** 供应商店铺ID FSC_APPLY_INFO.SUPPLIER_SHOP_ID */
    private String supplierShopId;

    /** 关联退货单 FSC_APPLY_INFO.RETURN_BILL_NO */
    private String returnBillNo;

    /** 红蓝字(1：蓝字发票 2：红字发票) FSC_APPLY_INFO.RED_BLUE */
    private String redBlue;

    /** 申请日期 FSC_APPLY_INFO.APPLY_DATE */
    private Date applyDate;

    /** 申请类型（1：对账单全单申请;2：商品明细申请）FSC_APPLY_INFO.APPLY_TYPE*/
    private Integer applyType;

    /** 单据状态(1：待申请2：申请中3：待开票4：开票失败5：已开票6：已邮寄 7:已收票8：已报销) FSC_APPLY_INFO.BILL_STATUS */
    private Integer billStatus;

    /** 来源 （0：自建;1：交易对账） FSC_APPLY_INFO.SOURCE */
    private Integer source;

    /** 申请金额 FSC_APPLY_INFO.AMT */
    private BigDecimal amt;

    /** 邮寄说明 FSC_APPLY_INFO.MAIL_DESC */
    private String mailDesc;

    /** 发票类型（增值税普票-1；增值税专用发票-2）  FSC_APPLY_INFO.INVOICE_TYPE */
    private Integer invoiceType;

    /** 发票抬头名称 FSC_APPLY_INFO.INVOCE_NAME */
    private String invoceName;

    /** 纳税人识别号 FSC_APPLY_INFO.TAX_NO */
    private String taxNo;

    /** 地址 FSC_APPLY_INFO.ADDR */
    private String addr;

    /** 电话 FSC_APPLY_INFO.PHONE */
    private String phone;

    /** FSC_APPLY_INFO.BANK_NAME */
    private String bankName;

    /** FSC_APPLY_INFO.BANK_ACCT_NO */
    private String bankAcctNo;

    /** FSC_APPLY_INFO.PURCHASE_NO */
    private String purchaseNo;

    /** FSC_APPLY_INFO.PURCHASE_NAME */
    private String purchaseName;

    /** FSC_APPLY_INFO.PURCHASE_PROJECT_ID */
    private String purchaseProjectId;

    /** 商品明细申请(多个专区号用逗号隔开)  FSC_APPLY_INFO.OPER_UNIT_NO */
    private String operUnitNo;

    /** 分公司省份(多个逗号隔开)  FSC_APPLY_INFO.BRANCH_COMPANY */
    private String branchCompany;

    /** FSC_APPLY_INFO.OPER_UNIT_NAME */
    private String operUnitName;

    /** FSC_APPLY_INFO.INVOCE_NAME_TYPE */
    private Integer invoceNameType;

    /** FSC_APPLY_INFO.SERIAL_NO */
    private String serialNo;

    /** FSC_APPLY_INFO.NORMAL_INVOICE_NO */
    private String normalInvoiceNo;

    /** FSC_APPLY_INFO.NORMAL_INVOICE_CODE */
    private String normalInvoiceCode;

    /** FSC_APPLY_INFO.TAX_AMT */
    private BigDecimal taxAmt;

    /** FSC_APPLY_INFO.UNTAX_AMT */
    private BigDecimal untaxAmt;

    /** FSC_APPLY_INFO.PAYEE_NAME */
    private String payeeName;

    /** FSC_APPLY_INFO.PAYEE_REGISTER_NO */
    private String payeeRegisterNo;

    /** FSC_APPLY_INFO.PAYEE_ADDRESS */
    private String payeeAddress;

    /** FSC_APPLY_INFO.PAYEE_PHONE */
    private String payeePhone;

    /** 开票人 FSC_APPLY_INFO.PAYEE_OPERATOR */
    private String payeeOperator;

    /** FSC_APPLY_INFO.TAX_RATE */
    private String taxRate;

    /** FSC_APPLY_INFO.USER_ID */
    private String userId;

    /** FSC_APPLY_INFO.USER_NAME */
    private String userName;

    /** FSC_APPLY_INFO.USER_DEPT_ID */
    private String userDeptId;

    /** FSC_APPLY_INFO.USER_DEPT_NAME */
    private String userDeptName;

    /** FSC_APPLY_INFO.REMARK */
    private String remark;
    
    /** 开票失败说明 FSC_APPLY_INFO. FAIL_DESC*/
    private String failDesc;
    
    /** 发票备注 FSC_APPLY_INFO. INVOICE_MEMO*/
    private String invoiceMemo;

    /** 排序 */
    private String orderBy;

    /** 当前碎片 */
    private Integer currentFragment;

    /** 分块总数 */
    private Integer totalFragment;

    /** 外部店铺名 */
    private String outShopName;

	/**
	 * Returns the boxed Long, which is null until setApplyNo runs. Assigning it straight to a
	 * primitive long unboxes it and throws NullPointerException in that case.
	 */
	public Long getApplyNo() {
		return applyNo;
	}

	public String getApplyCode() {
		return applyCode;
	}

	public String getSupplierId() {
		return supplierId;
	}

	public String getSupplierShopId() {
		return supplierShopId;
	}

	public String getReturnBillNo() {
		return returnBillNo;
	}

	/**
	 * The red/blue code is held as a String, so it must be compared with equals against "1" or
	 * "2". Comparing it with the number 1, or after a numeric parse that is never done here, will
	 * not work.
	 */
	public String getRedBlue() {
		return redBlue;
	}

	/**
	 * Returns the stored Date object itself, not a copy. Calling setTime on the result changes
	 * this record, and with it the record's hashCode and equality.
	 */
	public Date getApplyDate() {
		return applyDate;
	}

	/**
	 * Integer codes are boxed. Comparing two of them with == only gives the right answer inside
	 * the Integer cache range of -128 to 127, so equals or intValue is the reliable comparison. A
	 * null code throws when unboxed.
	 */
	public Integer getApplyType() {
		return applyType;
	}

	public Integer getBillStatus() {
		return billStatus;
	}

	public Integer getSource() {
		return source;
	}

	/**
	 * The amount is a BigDecimal, whose equals also compares scale. A value of 10.0 and one of
	 * 10.00 therefore make two records unequal here; use compareTo when only the numeric value
	 * matters.
	 */
	public BigDecimal getAmt() {
		return amt;
	}

	public String getMailDesc() {
		return mailDesc;
	}

	public Integer getInvoiceType() {
		return invoiceType;
	}

	public String getInvoceName() {
		return invoceName;
	}

	public String getTaxNo() {
		return taxNo;
	}

	public String getAddr() {
		return addr;
	}

	public String getPhone() {
		return phone;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankAcctNo() {
		return bankAcctNo;
	}

	public String getPurchaseNo() {
		return purchaseNo;
	}

	public String getPurchaseName() {
		return purchaseName;
	}

	public String getPurchaseProjectId() {
		return purchaseProjectId;
	}

	/**
	 * The value is one joined string with commas between entries, and nothing here splits, trims
	 * or deduplicates it. For example, "A,B" and "B,A" are different values for equals and
	 * hashCode.
	 */
	public String getOperUnitNo() {
		return operUnitNo;
	}

	public String getBranchCompany() {
		return branchCompany;
	}

	public String getOperUnitName() {
		return operUnitName;
	}

	public Integer getInvoceNameType() {
		return invoceNameType;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public String getNormalInvoiceNo() {
		return normalInvoiceNo;
	}

	public String getNormalInvoiceCode() {
		return normalInvoiceCode;
	}

	/**
	 * amt, taxAmt and untaxAmt are set separately. This class derives none of them from the others
	 * and does not check that they add up.
	 */
	public BigDecimal getTaxAmt() {
		return taxAmt;
	}

	public BigDecimal getUntaxAmt() {
		return untaxAmt;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPayeeRegisterNo() {
		return payeeRegisterNo;
	}

	public String getPayeeAddress() {
		return payeeAddress;
	}

	public String getPayeePhone() {
		return payeePhone;
	}

	public String getPayeeOperator() {
		return payeeOperator;
	}

	/**
	 * The tax rate is free text, not a number. Arithmetic with taxAmt or untaxAmt needs an
	 * explicit parse such as new BigDecimal(taxRate), which throws NumberFormatException on
	 * non-numeric text.
	 */
	public String getTaxRate() {
		return taxRate;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserDeptId() {
		return userDeptId;
	}

	public String getUserDeptName() {
		return userDeptName;
	}

	public String getRemark() {
		return remark;
	}

	public String getFailDesc() {
		return failDesc;
	}

	public String getInvoiceMemo() {
		return invoiceMemo;
	}

	/**
	 * Unlike most fields, its comment names no table column. It still takes part in equals,
	 * hashCode and toString, so two copies of the same row that carry different sort values
	 * compare unequal.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Nothing here checks that currentFragment and totalFragment are positive, or that the current
	 * value stays at or below the total. Both are boxed and may be null.
	 */
	public Integer getCurrentFragment() {
		return currentFragment;
	}

	public Integer getTotalFragment() {
		return totalFragment;
	}

	public String getOutShopName() {
		return outShopName;
	}

	/**
	 * Each setter stores its argument as given, with no null check, trimming or range check.
	 * Calling a setter again simply overwrites the earlier value.
	 */
	public void setApplyNo(Long applyNo) {
		this.applyNo = applyNo;
	}

	public void setApplyCode(String applyCode) {
		this.applyCode = applyCode;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	public void setSupplierShopId(String supplierShopId) {
		this.supplierShopId = supplierShopId;
	}

	public void setReturnBillNo(String returnBillNo) {
		this.returnBillNo = returnBillNo;
	}

	public void setRedBlue(String redBlue) {
		this.redBlue = redBlue;
	}

	/**
	 * Stores the caller's Date reference, so a later setTime on that same object by the caller
	 * also changes this record.
	 */
	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public void setApplyType(Integer applyType) {
		this.applyType = applyType;
	}

	public void setBillStatus(Integer billStatus) {
		this.billStatus = billStatus;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	/**
	 * BigDecimal is immutable, so the stored instance cannot change after this call, whoever else
	 * holds it.
	 */
	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public void setMailDesc(String mailDesc) {
		this.mailDesc = mailDesc;
	}

	public void setInvoiceType(Integer invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setInvoceName(String invoceName) {
		this.invoceName = invoceName;
	}

	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankAcctNo(String bankAcctNo) {
		this.bankAcctNo = bankAcctNo;
	}

	public void setPurchaseNo(String purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}

	public void setPurchaseProjectId(String purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	public void setOperUnitNo(String operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	public void setBranchCompany(String branchCompany) {
		this.branchCompany = branchCompany;
	}

	public void setOperUnitName(String operUnitName) {
		this.operUnitName = operUnitName;
	}

	public void setInvoceNameType(Integer invoceNameType) {
		this.invoceNameType = invoceNameType;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public void setNormalInvoiceNo(String normalInvoiceNo) {
		this.normalInvoiceNo = normalInvoiceNo;
	}

	public void setNormalInvoiceCode(String normalInvoiceCode) {
		this.normalInvoiceCode = normalInvoiceCode;
	}

	public void setTaxAmt(BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}

	public void setUntaxAmt(BigDecimal untaxAmt) {
		this.untaxAmt = untaxAmt;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public void setPayeeRegisterNo(String payeeRegisterNo) {
		this.payeeRegisterNo = payeeRegisterNo;
	}

	public void setPayeeAddress(String payeeAddress) {
		this.payeeAddress = payeeAddress;
	}

	public void setPayeePhone(String payeePhone) {
		this.payeePhone = payeePhone;
	}

	public void setPayeeOperator(String payeeOperator) {
		this.payeeOperator = payeeOperator;
	}

	/**
	 * Any string is accepted here, including an empty or non-numeric one; a bad format only
	 * surfaces when some caller parses it.
	 */
	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserDeptId(String userDeptId) {
		this.userDeptId = userDeptId;
	}

	public void setUserDeptName(String userDeptName) {
		this.userDeptName = userDeptName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setFailDesc(String failDesc) {
		this.failDesc = failDesc;
	}

	public void setInvoiceMemo(String invoiceMemo) {
		this.invoiceMemo = invoiceMemo;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	/**
	 * Accepts any Integer, including null, zero or a value above totalFragment.
	 */
	public void setCurrentFragment(Integer currentFragment) {
		this.currentFragment = currentFragment;
	}

	public void setTotalFragment(Integer totalFragment) {
		this.totalFragment = totalFragment;
	}

	public void setOutShopName(String outShopName) {
		this.outShopName = outShopName;
	}

	/**
	 * Value equality over every field, with the field order matching hashCode and toString. Any
	 * field added to the class must also be compared here to keep the equals and hashCode
	 * contract.
	 */
	@Override
	public boolean equals(final Object o) {
		// When both references are the same object, no field comparison is needed.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false without throwing.
		if (!(o instanceof FscApplyInfoPO)) return false;
		final FscApplyInfoPO other = (FscApplyInfoPO) o;
		// Asks the other object whether it accepts this type. A subclass that overrides canEqual
		// to demand its own type then refuses comparison in both directions, which keeps equals
		// symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$applyNo = this.getApplyNo();
		final Object other$applyNo = other.getApplyNo();
		// Null-safe pattern repeated for each field: both null counts as a match, exactly one null
		// is a mismatch, and otherwise the field's own equals decides. The first mismatch returns
		// false at once.
		if (this$applyNo == null ? other$applyNo != null : !this$applyNo.equals(other$applyNo)) return false;
		final Object this$applyCode = this.getApplyCode();
		final Object other$applyCode = other.getApplyCode();
		if (this$applyCode == null ? other$applyCode != null : !this$applyCode.equals(other$applyCode)) return false;
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
		final Object this$supplierShopId = this.getSupplierShopId();
		final Object other$supplierShopId = other.getSupplierShopId();
		if (this$supplierShopId == null ? other$supplierShopId != null : !this$supplierShopId.equals(other$supplierShopId)) return false;
		final Object this$returnBillNo = this.getReturnBillNo();
		final Object other$returnBillNo = other.getReturnBillNo();
		if (this$returnBillNo == null ? other$returnBillNo != null : !this$returnBillNo.equals(other$returnBillNo)) return false;
		final Object this$redBlue = this.getRedBlue();
		final Object other$redBlue = other.getRedBlue();
		if (this$redBlue == null ? other$redBlue != null : !this$redBlue.equals(other$redBlue)) return false;
		final Object this$applyDate = this.getApplyDate();
		final Object other$applyDate = other.getApplyDate();
		// Date equality compares the millisecond instant, so two dates that print alike but differ
		// in milliseconds are unequal.
		if (this$applyDate == null ? other$applyDate != null : !this$applyDate.equals(other$applyDate)) return false;
		final Object this$applyType = this.getApplyType();
		final Object other$applyType = other.getApplyType();
		if (this$applyType == null ? other$applyType != null : !this$applyType.equals(other$applyType)) return false;
		final Object this$billStatus = this.getBillStatus();
		final Object other$billStatus = other.getBillStatus();
		if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus)) return false;
		final Object this$source = this.getSource();
		final Object other$source = other.getSource();
		if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
		final Object this$amt = this.getAmt();
		final Object other$amt = other.getAmt();
		// BigDecimal equals includes scale, so an amount of 5.0 and one of 5.00 end the comparison
		// here with false.
		if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
		final Object this$mailDesc = this.getMailDesc();
		final Object other$mailDesc = other.getMailDesc();
		if (this$mailDesc == null ? other$mailDesc != null : !this$mailDesc.equals(other$mailDesc)) return false;
		final Object this$invoiceType = this.getInvoiceType();
		final Object other$invoiceType = other.getInvoiceType();
		if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) return false;
		final Object this$invoceName = this.getInvoceName();
		final Object other$invoceName = other.getInvoceName();
		if (this$invoceName == null ? other$invoceName != null : !this$invoceName.equals(other$invoceName)) return false;
		final Object this$taxNo = this.getTaxNo();
		final Object other$taxNo = other.getTaxNo();
		if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
		final Object this$addr = this.getAddr();
		final Object other$addr = other.getAddr();
		if (this$addr == null ? other$addr != null : !this$addr.equals(other$addr)) return false;
		final Object this$phone = this.getPhone();
		final Object other$phone = other.getPhone();
		if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
		final Object this$bankName = this.getBankName();
		final Object other$bankName = other.getBankName();
		if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
		final Object this$bankAcctNo = this.getBankAcctNo();
		final Object other$bankAcctNo = other.getBankAcctNo();
		if (this$bankAcctNo == null ? other$bankAcctNo != null : !this$bankAcctNo.equals(other$bankAcctNo)) return false;
		final Object this$purchaseNo = this.getPurchaseNo();
		final Object other$purchaseNo = other.getPurchaseNo();
		if (this$purchaseNo == null ? other$purchaseNo != null : !this$purchaseNo.equals(other$purchaseNo)) return false;
		final Object this$purchaseName = this.getPurchaseName();
		final Object other$purchaseName = other.getPurchaseName();
		if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName)) return false;
		final Object this$purchaseProjectId = this.getPurchaseProjectId();
		final Object other$purchaseProjectId = other.getPurchaseProjectId();
		if (this$purchaseProjectId == null ? other$purchaseProjectId != null : !this$purchaseProjectId.equals(other$purchaseProjectId)) return false;
		final Object this$operUnitNo = this.getOperUnitNo();
		final Object other$operUnitNo = other.getOperUnitNo();
		if (this$operUnitNo == null ? other$operUnitNo != null : !this$operUnitNo.equals(other$operUnitNo)) return false;
		final Object this$branchCompany = this.getBranchCompany();
		final Object other$branchCompany = other.getBranchCompany();
		if (this$branchCompany == null ? other$branchCompany != null : !this$branchCompany.equals(other$branchCompany)) return false;
		final Object this$operUnitName = this.getOperUnitName();
		final Object other$operUnitName = other.getOperUnitName();
		if (this$operUnitName == null ? other$operUnitName != null : !this$operUnitName.equals(other$operUnitName)) return false;
		final Object this$invoceNameType = this.getInvoceNameType();
		final Object other$invoceNameType = other.getInvoceNameType();
		if (this$invoceNameType == null ? other$invoceNameType != null : !this$invoceNameType.equals(other$invoceNameType)) return false;
		final Object this$serialNo = this.getSerialNo();
		final Object other$serialNo = other.getSerialNo();
		if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
		final Object this$normalInvoiceNo = this.getNormalInvoiceNo();
		final Object other$normalInvoiceNo = other.getNormalInvoiceNo();
		if (this$normalInvoiceNo == null ? other$normalInvoiceNo != null : !this$normalInvoiceNo.equals(other$normalInvoiceNo)) return false;
		final Object this$normalInvoiceCode = this.getNormalInvoiceCode();
		final Object other$normalInvoiceCode = other.getNormalInvoiceCode();
		if (this$normalInvoiceCode == null ? other$normalInvoiceCode != null : !this$normalInvoiceCode.equals(other$normalInvoiceCode)) return false;
		final Object this$taxAmt = this.getTaxAmt();
		final Object other$taxAmt = other.getTaxAmt();
		if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
		final Object this$untaxAmt = this.getUntaxAmt();
		final Object other$untaxAmt = other.getUntaxAmt();
		if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
		final Object this$payeeName = this.getPayeeName();
		final Object other$payeeName = other.getPayeeName();
		if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
		final Object this$payeeRegisterNo = this.getPayeeRegisterNo();
		final Object other$payeeRegisterNo = other.getPayeeRegisterNo();
		if (this$payeeRegisterNo == null ? other$payeeRegisterNo != null : !this$payeeRegisterNo.equals(other$payeeRegisterNo)) return false;
		final Object this$payeeAddress = this.getPayeeAddress();
		final Object other$payeeAddress = other.getPayeeAddress();
		if (this$payeeAddress == null ? other$payeeAddress != null : !this$payeeAddress.equals(other$payeeAddress)) return false;
		final Object this$payeePhone = this.getPayeePhone();
		final Object other$payeePhone = other.getPayeePhone();
		if (this$payeePhone == null ? other$payeePhone != null : !this$payeePhone.equals(other$payeePhone)) return false;
		final Object this$payeeOperator = this.getPayeeOperator();
		final Object other$payeeOperator = other.getPayeeOperator();
		if (this$payeeOperator == null ? other$payeeOperator != null : !this$payeeOperator.equals(other$payeeOperator)) return false;
		final Object this$taxRate = this.getTaxRate();
		final Object other$taxRate = other.getTaxRate();
		if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
		final Object this$userId = this.getUserId();
		final Object other$userId = other.getUserId();
		if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
		final Object this$userName = this.getUserName();
		final Object other$userName = other.getUserName();
		if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
		final Object this$userDeptId = this.getUserDeptId();
		final Object other$userDeptId = other.getUserDeptId();
		if (this$userDeptId == null ? other$userDeptId != null : !this$userDeptId.equals(other$userDeptId)) return false;
		final Object this$userDeptName = this.getUserDeptName();
		final Object other$userDeptName = other.getUserDeptName();
		if (this$userDeptName == null ? other$userDeptName != null : !this$userDeptName.equals(other$userDeptName)) return false;
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$failDesc = this.getFailDesc();
		final Object other$failDesc = other.getFailDesc();
		if (this$failDesc == null ? other$failDesc != null : !this$failDesc.equals(other$failDesc)) return false;
		final Object this$invoiceMemo = this.getInvoiceMemo();
		final Object other$invoiceMemo = other.getInvoiceMemo();
		if (this$invoiceMemo == null ? other$invoiceMemo != null : !this$invoiceMemo.equals(other$invoiceMemo)) return false;
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
		final Object this$currentFragment = this.getCurrentFragment();
		final Object other$currentFragment = other.getCurrentFragment();
		if (this$currentFragment == null ? other$currentFragment != null : !this$currentFragment.equals(other$currentFragment)) return false;
		final Object this$totalFragment = this.getTotalFragment();
		final Object other$totalFragment = other.getTotalFragment();
		if (this$totalFragment == null ? other$totalFragment != null : !this$totalFragment.equals(other$totalFragment)) return false;
		final Object this$outShopName = this.getOutShopName();
		final Object other$outShopName = other.getOutShopName();
		if (this$outShopName == null ? other$outShopName != null : !this$outShopName.equals(other$outShopName)) return false;
		// Reached only when every field has matched under the null-safe rule above.
		return true;
	}

	/**
	 * A subclass that adds its own state can override this to accept only its own type, so an
	 * instance of it and a plain instance never compare equal.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscApplyInfoPO;
	}

	/**
	 * Folds every field, in the equals order, into one int. Because only the fields that equals
	 * compares feed in, equal objects always produce equal codes. The result changes whenever a
	 * field changes, so a record altered while inside a HashSet or used as a HashMap key can no
	 * longer be found there.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
		// field is null, so a null field and an empty one still shift the result differently.
		final int PRIME = 59;
		int result = 1;
		final Object $applyNo = this.getApplyNo();
		// Worked step: with applyNo = 5L, Long.hashCode gives 5 and the result becomes 1*59+5 =
		// 64. With applyNo null it becomes 1*59+43 = 102, and a null applyCode then gives
		// 102*59+43 = 6061.
		result = result * PRIME + ($applyNo == null ? 43 : $applyNo.hashCode());
		final Object $applyCode = this.getApplyCode();
		result = result * PRIME + ($applyCode == null ? 43 : $applyCode.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $supplierShopId = this.getSupplierShopId();
		result = result * PRIME + ($supplierShopId == null ? 43 : $supplierShopId.hashCode());
		final Object $returnBillNo = this.getReturnBillNo();
		result = result * PRIME + ($returnBillNo == null ? 43 : $returnBillNo.hashCode());
		final Object $redBlue = this.getRedBlue();
		result = result * PRIME + ($redBlue == null ? 43 : $redBlue.hashCode());
		final Object $applyDate = this.getApplyDate();
		result = result * PRIME + ($applyDate == null ? 43 : $applyDate.hashCode());
		final Object $applyType = this.getApplyType();
		result = result * PRIME + ($applyType == null ? 43 : $applyType.hashCode());
		final Object $billStatus = this.getBillStatus();
		result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
		final Object $source = this.getSource();
		result = result * PRIME + ($source == null ? 43 : $source.hashCode());
		final Object $amt = this.getAmt();
		result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
		final Object $mailDesc = this.getMailDesc();
		result = result * PRIME + ($mailDesc == null ? 43 : $mailDesc.hashCode());
		final Object $invoiceType = this.getInvoiceType();
		result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
		final Object $invoceName = this.getInvoceName();
		result = result * PRIME + ($invoceName == null ? 43 : $invoceName.hashCode());
		final Object $taxNo = this.getTaxNo();
		result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
		final Object $addr = this.getAddr();
		result = result * PRIME + ($addr == null ? 43 : $addr.hashCode());
		final Object $phone = this.getPhone();
		result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
		final Object $bankName = this.getBankName();
		result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
		final Object $bankAcctNo = this.getBankAcctNo();
		result = result * PRIME + ($bankAcctNo == null ? 43 : $bankAcctNo.hashCode());
		final Object $purchaseNo = this.getPurchaseNo();
		result = result * PRIME + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
		final Object $purchaseName = this.getPurchaseName();
		result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
		final Object $purchaseProjectId = this.getPurchaseProjectId();
		result = result * PRIME + ($purchaseProjectId == null ? 43 : $purchaseProjectId.hashCode());
		final Object $operUnitNo = this.getOperUnitNo();
		result = result * PRIME + ($operUnitNo == null ? 43 : $operUnitNo.hashCode());
		final Object $branchCompany = this.getBranchCompany();
		result = result * PRIME + ($branchCompany == null ? 43 : $branchCompany.hashCode());
		final Object $operUnitName = this.getOperUnitName();
		result = result * PRIME + ($operUnitName == null ? 43 : $operUnitName.hashCode());
		final Object $invoceNameType = this.getInvoceNameType();
		result = result * PRIME + ($invoceNameType == null ? 43 : $invoceNameType.hashCode());
		final Object $serialNo = this.getSerialNo();
		result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
		final Object $normalInvoiceNo = this.getNormalInvoiceNo();
		result = result * PRIME + ($normalInvoiceNo == null ? 43 : $normalInvoiceNo.hashCode());
		final Object $normalInvoiceCode = this.getNormalInvoiceCode();
		result = result * PRIME + ($normalInvoiceCode == null ? 43 : $normalInvoiceCode.hashCode());
		final Object $taxAmt = this.getTaxAmt();
		result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
		final Object $untaxAmt = this.getUntaxAmt();
		result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
		final Object $payeeName = this.getPayeeName();
		result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
		final Object $payeeRegisterNo = this.getPayeeRegisterNo();
		result = result * PRIME + ($payeeRegisterNo == null ? 43 : $payeeRegisterNo.hashCode());
		final Object $payeeAddress = this.getPayeeAddress();
		result = result * PRIME + ($payeeAddress == null ? 43 : $payeeAddress.hashCode());
		final Object $payeePhone = this.getPayeePhone();
		result = result * PRIME + ($payeePhone == null ? 43 : $payeePhone.hashCode());
		final Object $payeeOperator = this.getPayeeOperator();
		result = result * PRIME + ($payeeOperator == null ? 43 : $payeeOperator.hashCode());
		final Object $taxRate = this.getTaxRate();
		result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
		final Object $userId = this.getUserId();
		result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
		final Object $userName = this.getUserName();
		result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
		final Object $userDeptId = this.getUserDeptId();
		result = result * PRIME + ($userDeptId == null ? 43 : $userDeptId.hashCode());
		final Object $userDeptName = this.getUserDeptName();
		result = result * PRIME + ($userDeptName == null ? 43 : $userDeptName.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		final Object $failDesc = this.getFailDesc();
		result = result * PRIME + ($failDesc == null ? 43 : $failDesc.hashCode());
		final Object $invoiceMemo = this.getInvoiceMemo();
		result = result * PRIME + ($invoiceMemo == null ? 43 : $invoiceMemo.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		final Object $currentFragment = this.getCurrentFragment();
		result = result * PRIME + ($currentFragment == null ? 43 : $currentFragment.hashCode());
		final Object $totalFragment = this.getTotalFragment();
		result = result * PRIME + ($totalFragment == null ? 43 : $totalFragment.hashCode());
		final Object $outShopName = this.getOutShopName();
		result = result * PRIME + ($outShopName == null ? 43 : $outShopName.hashCode());
		// After many multiplications by 59 the int overflows and wraps around silently. The result
		// can be any int, negative ones included, and that is expected.
		return result;
	}

	/**
	 * Builds the text by string concatenation, so a null field prints as "null" and nothing throws
	 * for missing values.
	 */
	@Override
	public String toString() {
		// Fields appear in declaration order. Dates use Date.toString in the JVM's default time
		// zone, and BigDecimal uses its own toString, which can switch to exponent notation for
		// some scales. Every stored value, including bank account and tax numbers, appears in the
		// output.
		return "FscApplyInfoPO(applyNo=" + this.getApplyNo() + ", applyCode=" + this.getApplyCode() + ", supplierId=" + this.getSupplierId() + ", supplierShopId=" + this.getSupplierShopId() + ", returnBillNo=" + this.getReturnBillNo() + ", redBlue=" + this.getRedBlue() + ", applyDate=" + this.getApplyDate() + ", applyType=" + this.getApplyType() + ", billStatus=" + this.getBillStatus() + ", source=" + this.getSource() + ", amt=" + this.getAmt() + ", mailDesc=" + this.getMailDesc() + ", invoiceType=" + this.getInvoiceType() + ", invoceName=" + this.getInvoceName() + ", taxNo=" + this.getTaxNo() + ", addr=" + this.getAddr() + ", phone=" + this.getPhone() + ", bankName=" + this.getBankName() + ", bankAcctNo=" + this.getBankAcctNo() + ", purchaseNo=" + this.getPurchaseNo() + ", purchaseName=" + this.getPurchaseName() + ", purchaseProjectId=" + this.getPurchaseProjectId() + ", operUnitNo=" + this.getOperUnitNo() + ", branchCompany=" + this.getBranchCompany() + ", operUnitName=" + this.getOperUnitName() + ", invoceNameType=" + this.getInvoceNameType() + ", serialNo=" + this.getSerialNo() + ", normalInvoiceNo=" + this.getNormalInvoiceNo() + ", normalInvoiceCode=" + this.getNormalInvoiceCode() + ", taxAmt=" + this.getTaxAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", payeeName=" + this.getPayeeName() + ", payeeRegisterNo=" + this.getPayeeRegisterNo() + ", payeeAddress=" + this.getPayeeAddress() + ", payeePhone=" + this.getPayeePhone() + ", payeeOperator=" + this.getPayeeOperator() + ", taxRate=" + this.getTaxRate() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", userDeptId=" + this.getUserDeptId() + ", userDeptName=" + this.getUserDeptName() + ", remark=" + this.getRemark() + ", failDesc=" + this.getFailDesc() + ", invoiceMemo=" + this.getInvoiceMemo() + ", orderBy=" + this.getOrderBy() + ", currentFragment=" + this.getCurrentFragment() + ", totalFragment=" + this.getTotalFragment() + ", outShopName=" + this.getOutShopName() + ")";
	}
}
