/*
 * Request for a paged payment-application search. Each field is a filter: date ranges, supplier,
 * source, pay status, bill and purchase order text matches, an amount range, company, shop flag
 * and payment numbers. Paging comes from PfscExtReqPageBaseBO. Fields stay null unless set, and
 * the accessors copy references without any checks.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 收款单查询（invoice查询）请求信息
 *
 */
public class QueryApplyPayInfoReqBO extends PfscExtReqPageBaseBO {
	private static final long serialVersionUID = 1L;
	/**
	 * Two separate date ranges are kept, an application-date pair and a plain start/end pair; each
	 * has its own accessors and neither is derived from the other.
	 */
	private Date applyDateStart;
	private Date applyDateEnd;
	private Date startDate;
	private Date endDate;
	private Long supplierId;
	private String source;
	private String payStatus;
    /** 壳单编号*/
	private String billNo;
    /** 采购申请单编号*/
	private String purchaseOrderCodeLike;
    /** 采购申请单名称*/
	private String purchaseOrderNameLike;
    /** 发票金额Start*/
	private BigDecimal minPayAmt;
    /** 发票金额End*/
	private BigDecimal maxPayAmt;
    /** 所属公司编号*/
	private Long branchCompany;
	/**是否店铺**/
	private Integer isShop;
	/**
	 * Payment numbers come in two shapes, a list of Long values here and a single String in payno;
	 * either can be set, and nothing ties them together.
	 */
	private List<Long> paynos;
	private String recAcctName;
	private String payno;
	private String payInfoType;//查询页ApplyType的值

	public String getPayInfoType() {
		return payInfoType;
	}

	public void setPayInfoType(String payInfoType) {
		this.payInfoType = payInfoType;
	}

	public String getPayno() {
		return payno;
	}

	public void setPayno(String payno) {
		this.payno = payno;
	}

	public String getRecAcctName() {
		return recAcctName;
	}

	public void setRecAcctName(String recAcctName) {
		this.recAcctName = recAcctName;
	}

	public List<Long> getPaynos() {
		return paynos;
	}

	public void setPaynos(List<Long> paynos) {
		this.paynos = paynos;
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

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getPurchaseOrderCodeLike() {
		return purchaseOrderCodeLike;
	}

	public void setPurchaseOrderCodeLike(String purchaseOrderCodeLike) {
		this.purchaseOrderCodeLike = purchaseOrderCodeLike;
	}

	public String getPurchaseOrderNameLike() {
		return purchaseOrderNameLike;
	}

	public void setPurchaseOrderNameLike(String purchaseOrderNameLike) {
		this.purchaseOrderNameLike = purchaseOrderNameLike;
	}

	/**
	 * Lower and upper bounds of the amount filter; nothing here checks that the lower bound is at
	 * most the upper one.
	 */
	public BigDecimal getMinPayAmt() {
		return minPayAmt;
	}

	public void setMinPayAmt(BigDecimal minPayAmt) {
		this.minPayAmt = minPayAmt;
	}

	public BigDecimal getMaxPayAmt() {
		return maxPayAmt;
	}

	public void setMaxPayAmt(BigDecimal maxPayAmt) {
		this.maxPayAmt = maxPayAmt;
	}

	public Long getBranchCompany() {
		return branchCompany;
	}

	public void setBranchCompany(Long branchCompany) {
		this.branchCompany = branchCompany;
	}

	/**
	 * Static accessor for the serialization constant, so it returns the same value for every
	 * instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Integer getIsShop() {
		return isShop;
	}

	public void setIsShop(Integer isShop) {
		this.isShop = isShop;
	}

	@Override
	public String toString() {
		// Prints the application date range, the filters from supplier through branchCompany, and
		// the base class's own toString. startDate, endDate, isShop, paynos, recAcctName, payno
		// and payInfoType are not printed.
		return "QueryApplyPayInfoReqBO [applyDateStart=" + applyDateStart + ", applyDateEnd="
				+ applyDateEnd + ", supplierId=" + supplierId + ", source=" + source + ", payStatus=" + payStatus
				+ ", billNo=" + billNo + ", purchaseOrderCodeLike=" + purchaseOrderCodeLike + ", purchaseOrderNameLike="
				+ purchaseOrderNameLike + ", minPayAmt=" + minPayAmt + ", maxPayAmt=" + maxPayAmt + ", branchCompany="
				+ branchCompany + ", toString()=" + super.toString() + "]";
	}

}
