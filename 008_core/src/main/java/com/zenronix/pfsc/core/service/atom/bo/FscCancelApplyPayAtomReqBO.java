/*
 * Request object that adds one docNum, with a plain getter and setter, to the fields inherited
 * from PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.core.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class FscCancelApplyPayAtomReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = 4728542410262908362L;
	
	
	private Long docNum;


	public Long getDocNum() {
		return docNum;
	}


	public void setDocNum(Long docNum) {
		this.docNum = docNum;
	}


	@Override
	public String toString() {
		// The parent's toString text comes first, followed by docNum.
		return super.toString() + "FscCancelApplyPayAtomReqBO{" +
				"docNum=" + docNum +
				'}';
	}
}
