/*
 * Request for the receipt-amount confirmation export, adding a Long document number to the
 * inherited external request fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class BusiExportRecAmtConfirmReqBO  extends PfscExtReqBaseBO{
	private static final long serialVersionUID = -4628353246336078258L;
	private Long docNum;
	public Long getDocNum() {
		return docNum;
	}
	public void setDocNum(Long docNum) {
		this.docNum = docNum;
	}
	
	@Override
	public String toString() {
		// Base-class text follows a dot inside the brackets.
		return "BusiExportRecAmtConfirmReqBO[docNum="+docNum+"."+super.toString()+"]";
	}
	
}
