/*
 * Request object that adds a single entry number to the fields of PfscExtReqBaseBO; toString
 * prints just that number and none of the inherited ones.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 列表查询
 *
 */
public class BusiExportListReceiptInfoRsqBO extends PfscExtReqBaseBO{

	private static final long serialVersionUID = -3175920742329193028L;
	
	private String entryNo;// 入库单编号

	public String getEntryNo() {
		return entryNo;
	}

	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}

	@Override
	public String toString() {
		return "BusiExportListReceiptInfoReqBO [entryNo=" + entryNo + "]";
	}
	
	
	
}
