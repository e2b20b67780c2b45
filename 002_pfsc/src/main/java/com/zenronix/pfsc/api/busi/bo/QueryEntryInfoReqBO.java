/*
 * Carries the paged query criteria for entry records: an entry date window, a notification number,
 * purchaser, source and status codes, order code and name fields, a project, an invoice number and
 * a branch company. The class only stores values, and the rest of its state is inherited from
 * PfscExtReqPageBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;

public class QueryEntryInfoReqBO extends PfscExtReqPageBaseBO {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles. Change it
	 * only when the serialized form is meant to become incompatible.
	 */
	private static final long serialVersionUID = 3677660309647886503L;
	
	/**
	 * This field and endEntryDate form the entry time window. Nothing here checks that the start
	 * comes before the end, and either bound may be null.
	 */
	private Date startEntryDate;//起始入账时间;
	private Date endEntryDate;//结束入账时间;
	private String notificationNo;//出库单（通知单）编号;
	/**
	 * Defaults to -1L, so a request that never calls setPurchaseId reports -1 rather than null.
	 * Passing null to setPurchaseId still stores null.
	 */
	private Long purchaseId = -1L;//采购商
	private String source;//单据来源;
	private String status;//入账状态;
	private String purchaseOrderCodeLike;//采购合同编号
	private String purchaseOrderNameLike;//合同名称
	private Long purchaseProjectId;//项目名称
	private String invoiceNo;//发票号码
	private Long branchCompany;	//分公司ID
	
	public Date getStartEntryDate() {
		return startEntryDate;
	}
	
	public void setStartEntryDate(Date startEntryDate) {
		this.startEntryDate = startEntryDate;
	}
	
	
	public Date getEndEntryDate() {
		return endEntryDate;
	}
	
	public void setEndEntryDate(Date endEntryDate) {
		this.endEntryDate = endEntryDate;
	}
	
	
	public String getNotificationNo() {
		return notificationNo;
	}
	
	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}
	
	
	public Long getPurchaseId() {
		return purchaseId;
	}
	
	public void setPurchaseId(Long purchaseId) {
		this.purchaseId = purchaseId;
	}
	
	
	public String getSource() {
		return source;
	}
	
	public void setSource(String source) {
		this.source = source;
	}
	
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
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

	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public Long getBranchCompany() {
		return branchCompany;
	}

	public void setBranchCompany(Long branchCompany) {
		this.branchCompany = branchCompany;
	}

	@Override
	public String toString() {
		// Builds a one-line description from ten of this class's fields. Nothing from the
		// inherited base class is printed.
		return "QueryEntryInfoReqBO [startEntryDate=" + startEntryDate + ", endEntryDate=" + endEntryDate
				+ ", notificationNo=" + notificationNo + ", purchaseId=" + purchaseId + ", source=" + source
				+ ", status=" + status + ", purchaseOrderCodeLike=" + purchaseOrderCodeLike + ", purchaseOrderNameLike="
				+ purchaseOrderNameLike + ", purchaseProjectId=" + purchaseProjectId + ", invoiceNo=" + invoiceNo + "]";
	}
}
