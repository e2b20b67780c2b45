/*
 * Request object that adds a summary number and a yuanGuangType string to PfscExtReqBaseBO. Both
 * are free text with no validation in this class, and toString prints only these two fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 出库处导出处理费用主要信息服务-入参 
 *
 */
public class BusiExportOutstockTotalReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = 6563029415298238193L;
	private String totalNo;
	private String yuanGuangType;
	public String getTotalNo() {
		return totalNo;
	}
	public void setTotalNo(String totalNo) {
		this.totalNo = totalNo;
	}
	public String getYuanGuangType() {
		return yuanGuangType;
	}
	public void setYuanGuangType(String yuanGuangType) {
		this.yuanGuangType = yuanGuangType;
	}
	@Override
	public String toString() {
		return "BusiExportOutstockTotalReqBO [totalNo=" + totalNo + ", yuanGuangType=" + yuanGuangType + "]";
	}
	
	
	
	
	
}
