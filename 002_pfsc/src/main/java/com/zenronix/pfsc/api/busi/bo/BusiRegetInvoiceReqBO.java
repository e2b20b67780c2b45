/*
 * Request payload that carries a list of notification numbers as strings on top of
 * PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiRegetInvoiceReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = 1L;
	
	private List<String> notificationNos;

	/**
	 * @return the notificationNos
	 */
	public List<String> getNotificationNos() {
		// Returns the stored list itself, so callers share one object with whatever was passed to
		// the setter.
		return notificationNos;
	}

	/**
	 * @param notificationNos the notificationNos to set
	 */
	public void setNotificationNos(List<String> notificationNos) {
		this.notificationNos = notificationNos;
	}

}
