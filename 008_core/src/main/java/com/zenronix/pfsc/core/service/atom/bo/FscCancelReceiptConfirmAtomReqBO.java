/*
 * Request object that adds one docNum, with a plain getter and setter, to the fields inherited
 * from PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.core.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class FscCancelReceiptConfirmAtomReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = 5527301161012926561L;
	
	private Long docNum;

	

	@Override
	public String toString() {
		// The parent's toString text comes first, then docNum, printed as null when unset.
		return super.toString() + "FscCancelReceiptConfirmAtomReqBO{" +
				"docNum=" + docNum +
				'}';
	}

	public Long getDocNum() {
		return docNum;
	}

	public void setDocNum(Long docNum) {
		this.docNum = docNum;
	}
}
