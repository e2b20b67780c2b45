/*
 * Carries a list of entry numbers on top of the shared request fields inherited from
 * PfscExtReqBaseBO, exposed through a plain getter and setter.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiCreateEntryToatalInfoReqBO extends PfscExtReqBaseBO {

  private static final long serialVersionUID = -5388825357762496687L;

  /**
   * 入账单编号
   */
  private List<String> entryNoList;

public List<String> getEntryNoList() {
	return entryNoList;
}

public void setEntryNoList(List<String> entryNoList) {
	this.entryNoList = entryNoList;
}

@Override
public String toString() {
	// Prints only entryNoList, so the inherited request fields never appear in this text.
	return "BusiCreateEntryToatalInfoReqBO [entryNoList=" + entryNoList + "]";
}

  
}
