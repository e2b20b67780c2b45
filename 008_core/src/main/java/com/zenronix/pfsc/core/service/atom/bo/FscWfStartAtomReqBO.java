/*
 * Request object that adds a WFBillType, a bill number and a finish-event service id to the fields
 * inherited from PfscExtReqBaseBO, each with a plain getter and setter and no checks.
 */
package com.zenronix.pfsc.core.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import com.zenronix.pfsc.enums.WFBillType;

public class FscWfStartAtomReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = 4041134060188570879L;

	private WFBillType billType;

	private String billNo;

	private String finishEvtServiceId;

	public WFBillType getBillType() {
		return billType;
	}

	public void setBillType(WFBillType billType) {
		this.billType = billType;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getFinishEvtServiceId() {
		return finishEvtServiceId;
	}

	public void setFinishEvtServiceId(String finishEvtServiceId) {
		this.finishEvtServiceId = finishEvtServiceId;
	}

	@Override
	public String toString() {
		// The parent's text comes first; the two string fields are wrapped in single quotes, so an
		// unset one prints as 'null', while billType prints unquoted.
		return super.toString() + "FscWfStartAtomReqBO{" +
				"billType=" + billType +
				", billNo='" + billNo + '\'' +
				", finishEvtServiceId='" + finishEvtServiceId + '\'' +
				'}';
	}
}
