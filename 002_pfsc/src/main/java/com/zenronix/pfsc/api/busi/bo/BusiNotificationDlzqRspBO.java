/*
 * Returns the numbers of the settlement bills produced by the request, as a list that may be null
 * if unset.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

/**
 * 结算单据_点量质检 出参
 */
public class BusiNotificationDlzqRspBO extends PfscExtRspBaseBO {

	private static final long serialVersionUID = 1L;

	/**
	 * 结算单号列表
	 */
	private List<String> notificationNos;

	/**
	 * Returns the stored list itself, so changes made by the caller show in this response.
	 */
	public List<String> getNotificationNos() {
		return notificationNos;
	}

	public void setNotificationNos(List<String> notificationNos) {
		this.notificationNos = notificationNos;
	}

	@Override
	public String toString() {
		return "BusiNotificationDlzqRspBO [notificationNos=" + notificationNos + "]";
	}
}
