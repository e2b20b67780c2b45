/*
 * Request payload wrapping a list of BusiReceivableWriteOffXbjInfoReqBO entries and an isBatch
 * flag; the list is stored as given, with no copy.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiReceivableWriteOffXbjReqBO extends PfscExtReqBaseBO {
	private static final long serialVersionUID = -9130132659963103600L;
	private List<BusiReceivableWriteOffXbjInfoReqBO> xbjWriteOffInfo;			// 核销票据信息
	/**
	 * Integer rather than int, so it stays null until set; this class gives no meaning to any
	 * particular value.
	 */
	private Integer isBatch;
	
	public List<BusiReceivableWriteOffXbjInfoReqBO> getXbjWriteOffInfo() {
		return xbjWriteOffInfo;
	}
	public void setXbjWriteOffInfo(List<BusiReceivableWriteOffXbjInfoReqBO> xbjWriteOffInfo) {
		this.xbjWriteOffInfo = xbjWriteOffInfo;
	}
	
	public Integer getIsBatch() {
		return isBatch;
	}
	public void setIsBatch(Integer isBatch) {
		this.isBatch = isBatch;
	}
	@Override
	public String toString() {
		return "BusiReceivableWriteOffXbjReqBO [xbjWriteOffInfo=" + xbjWriteOffInfo + ", isBatch=" + isBatch + "]";
	}
	
}
