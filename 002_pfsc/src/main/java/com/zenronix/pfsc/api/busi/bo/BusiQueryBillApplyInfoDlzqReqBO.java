/*
 * Paged request whose fields are filters for a bill-apply query: ids, status, invoice-number,
 * invoice-date, apply-date and amount ranges, and several name fragments. Every field starts null,
 * so an unset filter reads as null, and nothing here checks that a start value precedes its end.
 * The sort name overrides the inherited accessors, and toString prints only the fields declared in
 * this class.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class BusiQueryBillApplyInfoDlzqReqBO extends PfscExtReqPageBaseBO {

	/**
	 * A fixed serial version lets instances serialized earlier still deserialize after compatible
	 * field changes; changing the value breaks reading those streams.
	 */
	private static final long serialVersionUID = 3657930596430971561L;


	/**
	 * Held as a String rather than a boolean, so the accepted values are set by whatever reads it.
	 */
	private String isOperUnit;

	private String source;


	private Long purchaseNo;

	private Long operUnitNo;

	private String billStatus;


	private String applyNo;


	/**开票类型*/
	private String invoiceType;
	
	/**
	 * The invoice-number bounds are Strings, not numbers, and either one may be null on its own.
	 */
	private String invoiceNoStart;
	
	private String invoiceNoEnd;
	
	/**
	 * Each date bound is a separate java.util.Date that may be null independently of the other.
	 */
	private Date invoiceDateStart;
	
	private Date invoiceDateEnd;
	
	private String invoceNameLike;
	
	private Date applyDateStart;
	
	private Date applyDateEnd;
	
	private String saleOrderCodeLike;
	
	private String saleOrderNameLike;
	
	/**
	 * The amount bounds are BigDecimal, so they keep exact decimal values and scale; null means
	 * the bound is unset.
	 */
	private BigDecimal minAmt;
	
	private BigDecimal maxAmt;
	
	/**
	 * The department ids are Long objects, so null stays distinct from zero.
	 */
	private Long professionalDepartId;

	private Long serviceDepartId;

	/**
	 * Backs the overridden getSortName and setSortName; calls made through a PfscExtReqPageBaseBO
	 * reference reach this field by dynamic dispatch.
	 */
	private String sortName;


	private Long purchaseProjectId;

	private Long branchCompany;

	private String userNameLike;

	/**
	 * The getter and setter are both overridden, so a value set on this type is read back from
	 * this same field.
	 */
	@Override
	public String getSortName() {
		return sortName;
	}

	@Override
	public void setSortName(String sortName) {
		this.sortName = sortName;
	}
	
	/**
	 * The plain get/set pairs that follow do no validation or trimming, so values pass through
	 * unchanged.
	 */
	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getInvoiceNoStart() {
		return invoiceNoStart;
	}

	public void setInvoiceNoStart(String invoiceNoStart) {
		this.invoiceNoStart = invoiceNoStart;
	}

	public String getInvoiceNoEnd() {
		return invoiceNoEnd;
	}

	public void setInvoiceNoEnd(String invoiceNoEnd) {
		this.invoiceNoEnd = invoiceNoEnd;
	}

	/**
	 * The date accessors store and return the caller's own Date object, so mutating it afterwards
	 * changes this request's filter.
	 */
	public Date getInvoiceDateStart() {
		return invoiceDateStart;
	}

	public void setInvoiceDateStart(Date invoiceDateStart) {
		this.invoiceDateStart = invoiceDateStart;
	}

	public Date getInvoiceDateEnd() {
		return invoiceDateEnd;
	}

	public void setInvoiceDateEnd(Date invoiceDateEnd) {
		this.invoiceDateEnd = invoiceDateEnd;
	}

	public String getInvoceNameLike() {
		return invoceNameLike;
	}

	public void setInvoceNameLike(String invoceNameLike) {
		this.invoceNameLike = invoceNameLike;
	}

	public String getIsOperUnit() {
		return isOperUnit;
	}

	public void setIsOperUnit(String isOperUnit) {
		this.isOperUnit = isOperUnit;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}

	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	public String getBillStatus() {
		return billStatus;
	}

	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}

	public Date getApplyDateStart() {
		return applyDateStart;
	}

	public void setApplyDateStart(Date applyDateStart) {
		this.applyDateStart = applyDateStart;
	}

	public Date getApplyDateEnd() {
		return applyDateEnd;
	}

	public void setApplyDateEnd(Date applyDateEnd) {
		this.applyDateEnd = applyDateEnd;
	}

	public String getSaleOrderCodeLike() {
		return saleOrderCodeLike;
	}

	public void setSaleOrderCodeLike(String saleOrderCodeLike) {
		this.saleOrderCodeLike = saleOrderCodeLike;
	}

	public String getSaleOrderNameLike() {
		return saleOrderNameLike;
	}

	public void setSaleOrderNameLike(String saleOrderNameLike) {
		this.saleOrderNameLike = saleOrderNameLike;
	}

	public BigDecimal getMinAmt() {
		return minAmt;
	}

	public void setMinAmt(BigDecimal minAmt) {
		this.minAmt = minAmt;
	}

	public BigDecimal getMaxAmt() {
		return maxAmt;
	}

	public void setMaxAmt(BigDecimal maxAmt) {
		this.maxAmt = maxAmt;
	}

	public Long getProfessionalDepartId() {
		return professionalDepartId;
	}

	public void setProfessionalDepartId(Long professionalDepartId) {
		this.professionalDepartId = professionalDepartId;
	}

	public Long getServiceDepartId() {
		return serviceDepartId;
	}

	public void setServiceDepartId(Long serviceDepartId) {
		this.serviceDepartId = serviceDepartId;
	}

	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	public Long getBranchCompany() {
		return branchCompany;
	}

	public void setBranchCompany(Long branchCompany) {
		this.branchCompany = branchCompany;
	}

	public String getUserNameLike() {
		return userNameLike;
	}

	public void setUserNameLike(String userNameLike) {
		this.userNameLike = userNameLike;
	}

	/**
	 * Lists every declared field except serialVersionUID, in declaration order, as name=value
	 * pairs in brackets. Inherited fields are left out because super.toString() is never called.
	 * Unset fields print as "null", so a request with only billStatus set shows billStatus's value
	 * and null for every other field.
	 */
	@Override
	public String toString() {
		return "BusiQueryBillApplyInfoDlzqReqBO [isOperUnit=" + isOperUnit + ", source=" + source + ", purchaseNo="
				+ purchaseNo + ", operUnitNo=" + operUnitNo + ", billStatus=" + billStatus + ", applyNo=" + applyNo
				+ ", invoiceType=" + invoiceType + ", invoiceNoStart=" + invoiceNoStart + ", invoiceNoEnd="
				+ invoiceNoEnd + ", invoiceDateStart=" + invoiceDateStart + ", invoiceDateEnd=" + invoiceDateEnd
				+ ", invoceNameLike=" + invoceNameLike + ", applyDateStart=" + applyDateStart + ", applyDateEnd="
				+ applyDateEnd + ", saleOrderCodeLike=" + saleOrderCodeLike + ", saleOrderNameLike=" + saleOrderNameLike
				+ ", minAmt=" + minAmt + ", maxAmt=" + maxAmt + ", professionalDepartId=" + professionalDepartId
				+ ", serviceDepartId=" + serviceDepartId + ", sortName=" + sortName + ", purchaseProjectId="
				+ purchaseProjectId + ", branchCompany=" + branchCompany + ", userNameLike=" + userNameLike + "]";
	}
	
}
