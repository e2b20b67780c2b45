/*
 * Request carrying one payment-notification number for resubmission, plus the PfscExtReqBaseBO
 * fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class BusiAgainSubmitNotificationReqBO extends PfscExtReqBaseBO {
	private static final long serialVersionUID = -2872682929388483050L;
	/**付款通知单号*/
	private String notificationNo;
	public String getNotificationNo() {
		return notificationNo;
	}
	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}
	@Override
	public String toString() {
		// Prints only notificationNo; base-class fields are left out of this text because
		// super.toString() is not called.
		return "BusiAgainSubmitNotificationReqBO [notificationNo=" + notificationNo + "]";
	}
	
	 
}
