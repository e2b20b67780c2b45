/*
 * Request carrying a list of apply numbers for electronic invoice generation, on top of the
 * PfscExtReqBaseBO fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiApplyElectronicInvoiceReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = -4088163393916234484L;

	private List<String> validApplyNos;

	public List<String> getValidApplyNos() {
		return validApplyNos;
	}

	/**
	 * Keeps the caller's list reference; a null or empty list is stored unchanged.
	 */
	public void setValidApplyNos(List<String> validApplyNos) {
		this.validApplyNos = validApplyNos;
	}

	@Override
	public String toString() {
		// Shows only the list via List.toString, e.g. "[A1, A2]"; base fields are not included.
		return "BusiApplyElectronicInvoiceReqBO [validApplyNos=" + validApplyNos + "]";
	}
	
}
