/*
 * One entry of a write-off request, made of a purchase order number, a project id, a receivable
 * number, an amount and a company id. BusiReceivableWriteOffXbjReqBO gathers these entries in a
 * list. The class implements Serializable directly rather than through a base class.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiReceivableWriteOffXbjInfoReqBO implements Serializable {

	private static final long serialVersionUID = 5654175257439176817L;

	private Long purchaseNo;			// 采购订单号
	private Long purchaseProjectId;		// 采购项目id
	private String recvableNo;			// 应收款单号
	/**
	 * BigDecimal keeps the amount exact; compare amounts with compareTo, because equals also
	 * checks scale and treats 10.0 and 10.00 as different.
	 */
	private BigDecimal toWriteoffAmt;	// 核销金额
	private Long companyId;				// 公司分配主键id,companyId
	
	public Long getPurchaseNo() {
		return purchaseNo;
	}
	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}
	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}
	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}
	public String getRecvableNo() {
		return recvableNo;
	}
	public void setRecvableNo(String recvableNo) {
		this.recvableNo = recvableNo;
	}
	public BigDecimal getToWriteoffAmt() {
		return toWriteoffAmt;
	}
	public void setToWriteoffAmt(BigDecimal toWriteoffAmt) {
		this.toWriteoffAmt = toWriteoffAmt;
	}
	
	public Long getCompanyId() {
		return companyId;
	}
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	@Override
	public String toString() {
		// Each field is joined by string concatenation, so an unset field shows as the text null.
		return "BusiReceivableWriteOffXbjInfoReqBO ["
				+ "purchaseNo=" + purchaseNo + ", "
				+ "purchaseProjectId=" + purchaseProjectId + ", "
				+ "recvableNo=" + recvableNo + ", "
				+ "toWriteoffAmt=" + toWriteoffAmt + ", "
				+ "companyId="+ companyId + "]";
	}
	
}
