/*
 * Paged request holding a single entry number. It starts as null, which is also the default for an
 * unassigned field, and toString prints it for logging.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

public class QueryReceiptInfoReqBO extends PfscExtReqPageBaseBO {

	private static final long serialVersionUID = 6456417121700790731L;
	
	private String entryNo = null;

	public String getEntryNo() {
		return entryNo;
	}

	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}

	@Override
	public String toString() {
		return "QueryReceiptInfoReqBO [entryNo=" + entryNo + "]";
	}

}
