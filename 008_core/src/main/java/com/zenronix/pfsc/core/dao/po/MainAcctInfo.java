/*
 * Mutable data object extending PfscExtRspBaseBO with org id, source, main account number and
 * name, and open bank, each read and written through hand-written accessors.
 */
package com.zenronix.pfsc.core.dao.po;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.EqualsAndHashCode;

/**
 * Equality and hash code use these five fields and also the superclass results, so instances with
 * matching fields but different inherited state are unequal.
 */
@EqualsAndHashCode(callSuper = true)
public class MainAcctInfo extends PfscExtRspBaseBO {
	
	private static final long serialVersionUID = 7616819583926174011L;
	private Long orgId;
	private String source;
	private String mainAcctNo;
	private String mainAcctName;
	private String openBank;
	public Long getOrgId() {
		return orgId;
	}
	public String getSource() {
		return source;
	}
	public String getMainAcctNo() {
		return mainAcctNo;
	}
	public String getMainAcctName() {
		return mainAcctName;
	}
	public String getOpenBank() {
		return openBank;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}
	public void setMainAcctName(String mainAcctName) {
		this.mainAcctName = mainAcctName;
	}
	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}
	/**
	 * Prints only the fields declared here and leaves out inherited state, although equality
	 * includes it.
	 */
	@Override
	public String toString() {
		return "MainAcctInfo(orgId=" + orgId + ", source=" + source
				+ ", mainAcctNo=" + mainAcctNo + ", mainAcctName="
				+ mainAcctName + ", openBank=" + openBank + ")";
	}

}
