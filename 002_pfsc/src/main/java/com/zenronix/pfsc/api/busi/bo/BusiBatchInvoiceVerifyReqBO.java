/*
 * Request for batch invoice verification: the notification numbers to check and a sign mode, on
 * top of the PfscExtReqBaseBO fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

/**
 * Bo:  业务受理服务入参BO
 */
public class BusiBatchInvoiceVerifyReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = 4843853916851598782L;
	
	private List<String> notificationNos;
	
	/**
	 * signMode is a boxed Integer; no values are defined here, and null stays null.
	 */
	private Integer signMode;

	public List<String> getNotificationNos() {
		return notificationNos;
	}

	/**
	 * Stores the caller's list reference; duplicates or nulls inside it are kept as given.
	 */
	public void setNotificationNos(List<String> notificationNos) {
		this.notificationNos = notificationNos;
	}

	public Integer getSignMode() {
		return signMode;
	}

	public void setSignMode(Integer signMode) {
		this.signMode = signMode;
	}

	/**
	 * Prints both fields but not the base-class fields.
	 */
	@Override
	public String toString() {
		return "BusiBatchInvoiceVerifyReqBO [notificationNos=" + notificationNos + ", signMode=" + signMode + "]";
	}


}
