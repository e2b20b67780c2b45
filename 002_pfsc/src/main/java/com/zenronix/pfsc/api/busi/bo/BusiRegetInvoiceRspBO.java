/*
 * Response payload holding a single notification number as a String on top of whatever
 * PfscExtRspBaseBO carries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiRegetInvoiceRspBO extends PfscExtRspBaseBO{

	private static final long serialVersionUID = 1L;
	
	private String notificationNo;

	/**
	 * @return the notificationNo
	 */
	public String getNotificationNo() {
		return notificationNo;
	}

	/**
	 * @param notificationNo the notificationNo to set
	 */
	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

}
