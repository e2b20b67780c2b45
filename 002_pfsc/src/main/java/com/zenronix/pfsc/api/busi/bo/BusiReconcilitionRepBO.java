/*
 * Request payload carrying a version number, a purchase order number and a list of
 * QueryPayPurchaseOrderInfoReqBO entries, and it extends PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiReconcilitionRepBO extends PfscExtReqBaseBO{

	private static final long serialVersionUID = 9217360868534822955L;
	/**
	 * Kept as a String, so it is passed on as text and never parsed here.
	 */
	private String versionNo;

	private Long purchaseNo;

	private List<QueryPayPurchaseOrderInfoReqBO> queryPayPurchaseOrderInfoReqBOs;

	public List<QueryPayPurchaseOrderInfoReqBO> getQueryPayPurchaseOrderInfoReqBOs() {
		return queryPayPurchaseOrderInfoReqBOs;
	}

	public void setQueryPayPurchaseOrderInfoReqBOs(List<QueryPayPurchaseOrderInfoReqBO> queryPayPurchaseOrderInfoReqBOs) {
		this.queryPayPurchaseOrderInfoReqBOs = queryPayPurchaseOrderInfoReqBOs;
	}

	public String getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	public Long getPurchaseNo() {
		return purchaseNo;
	}

	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}
	@Override
	public String toString() {
		// Prints only versionNo and purchaseNo; the query list and any superclass fields do not
		// appear in this text.
		return "BusiReconcilitionRepBO{" +
				"versionNo='" + versionNo + '\'' +
				", purchaseNo=" + purchaseNo +
				'}';
	}
}
