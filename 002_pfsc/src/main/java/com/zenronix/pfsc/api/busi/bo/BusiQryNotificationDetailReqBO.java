/*
 * Holds three string filters (notification number, purchase order code, external order id) on top
 * of the paging fields inherited from PfscExtReqPageBaseBO, with hand-written getters and setters.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

/**
 * 应用BO：查询入库单明细列表入参BO
 */
public class BusiQryNotificationDetailReqBO extends PfscExtReqPageBaseBO {

	/**
	 * A fixed version id keeps serialized instances readable after the class is recompiled.
	 */
	private static final long serialVersionUID = 160100266187577135L;
	private String notificationNo;
	private String purchaseOrderCode;
	/**
	 * Kept as a String here, whereas the bill-apply list request carries extOrderId as a Long.
	 */
	private String extOrderId;

	public String getNotificationNo() {
		return notificationNo;
	}
	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}
	public String getPurchaseOrderCode() {
		return purchaseOrderCode;
	}
	public void setPurchaseOrderCode(String purchaseOrderCode) {
		this.purchaseOrderCode = purchaseOrderCode;
	}
	public String getExtOrderId() {
		return extOrderId;
	}
	public void setExtOrderId(String extOrderId) {
		this.extOrderId = extOrderId;
	}
	/**
	 * Prints only the three fields declared here, not the inherited paging fields.
	 */
	@Override
	public String toString() {
		return "BusiQryNotificationDetailReqBO [notificationNo=" + notificationNo + ",purchaseOrderCode=" + purchaseOrderCode + ",extOrderId=" + extOrderId + "]";
	}


}
