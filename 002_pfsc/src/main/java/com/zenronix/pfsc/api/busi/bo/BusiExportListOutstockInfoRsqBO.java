/*
 * Request object that adds one outstock number to the fields of PfscExtReqBaseBO; its toString
 * prints only that number and none of the inherited fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 出库处导出涉及到的出库单信息服务-入参
 *
 */
public class BusiExportListOutstockInfoRsqBO extends PfscExtReqBaseBO{

	private static final long serialVersionUID = -3175920742329193028L;
	
	private String outstockNo;// 出库单编号

	public String getOutstockNo() {
		return outstockNo;
	}

	public void setOutstockNo(String outstockNo) {
		this.outstockNo = outstockNo;
	}

	@Override
	public String toString() {
		return "BusiExportListOutstockInfoReqBO [outstockNo=" + outstockNo + "]";
	}
	
	
	
}
