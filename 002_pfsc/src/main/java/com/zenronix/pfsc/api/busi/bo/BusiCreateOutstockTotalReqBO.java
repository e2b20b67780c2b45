/*
 * Request carrying a flag string, a source string and a list of outstock numbers, added to the
 * shared request fields of PfscExtReqBaseBO. All three fields are plain strings or a list of
 * strings, so no value is checked or converted here.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiCreateOutstockTotalReqBO extends PfscExtReqBaseBO {

	/**
	 * 是否统计所有
	 */
	private String allFlag;

	/**
	 * 操作类型
	 */
	private String source;

	/**
	 * 汇总，出库单编号
	 */
	private List<String> outstockNoList;

	private static final long serialVersionUID = -8920071295964022698L;

	public String getAllFlag() {
		return allFlag;
	}

	public void setAllFlag(String allFlag) {
		this.allFlag = allFlag;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that edits it changes this request.
	 */
	public List<String> getOutstockNoList() {
		return outstockNoList;
	}

	public void setOutstockNoList(List<String> outstockNoList) {
		this.outstockNoList = outstockNoList;
	}

	@Override
	public String toString() {
		// Leaves out source and the inherited fields, so two requests that differ only in source
		// print the same text.
		return "BusiCreateOutstockTotalReqBO [allFlag=" + allFlag + ", outstockNoList=" + outstockNoList + "]";
	}

}
