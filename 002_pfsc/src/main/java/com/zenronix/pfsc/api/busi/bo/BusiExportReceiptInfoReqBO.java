/*
 * Request naming one entry number for the receipt info export, on top of the inherited external
 * request fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class BusiExportReceiptInfoReqBO extends PfscExtReqBaseBO{
	
	private static final long serialVersionUID = -3175920742329193028L;
	private String entryNo;

	public String getEntryNo() {
		return entryNo;
	}

	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}
	@Override
	public String toString() {
		// Only entryNo is printed; base fields are omitted.
		return "BusiExportReceiptInfoReqBO [entryNo=" + entryNo + "]";
	}
}
