/*
 * Holds the paged criteria for querying entry totals: payment application number, purchaser, an
 * entry date window, source, order code and name, and a documentation id. Unlike
 * QueryEntryInfoReqBO, purchaseId has no default and stays null until set, and the window is held
 * in beginEntryDate and finalEntryDate.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;

public class QueryEntryTotalInfoReqBO extends PfscExtReqPageBaseBO {

	/**
	 * A fixed serialVersionUID keeps the serialized form stable across recompiles of this request.
	 * Change it only for a deliberately incompatible change.
	 */
	private static final long serialVersionUID = -6554634064025583141L;

	private String applyNo;//付款申请单编号
	private Long purchaseId;//采购商ID
	/**
	 * This field and finalEntryDate bound the entry time window. Nothing here checks their order
	 * or requires both to be set.
	 */
	private Date beginEntryDate;//起始入账时间
	private Date finalEntryDate;//结束入账时间
	private String source;//单据来源
	
	private String purchaseOrderCodeLike;//采购合同编号
	private String purchaseOrderNameLike;//合同名称
	
	private Long documentationId;//材料编号
	
	
	public String getApplyNo() {
		return applyNo;
	}
	
	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	
	public Long getPurchaseId() {
		return purchaseId;
	}
	
	public void setPurchaseId(Long purchaseId) {
		this.purchaseId = purchaseId;
	}

	public Date getBeginEntryDate() {
		return beginEntryDate;
	}

	public void setBeginEntryDate(Date beginEntryDate) {
		this.beginEntryDate = beginEntryDate;
	}

	public Date getFinalEntryDate() {
		return finalEntryDate;
	}

	public void setFinalEntryDate(Date finalEntryDate) {
		this.finalEntryDate = finalEntryDate;
	}

	
	public String getSource() {
		return source;
	}
	
	public void setSource(String source) {
		this.source = source;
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

	public Long getDocumentationId() {
		return documentationId;
	}

	public void setDocumentationId(Long documentationId) {
		this.documentationId = documentationId;
	}

	@Override
	public String toString() {
		// Prints all eight fields of this class in declaration order; no inherited state is
		// included.
		return "QueryEntryTotalInfoReqBO [applyNo=" + applyNo + ", purchaseId=" + purchaseId + ", beginEntryDate="
				+ beginEntryDate + ", finalEntryDate="  + finalEntryDate
				+ ", source=" + source + ", purchaseOrderCodeLike=" + purchaseOrderCodeLike + ", purchaseOrderNameLike=" + purchaseOrderNameLike
				+ ", documentationId=" + documentationId + "]";
	}

}
