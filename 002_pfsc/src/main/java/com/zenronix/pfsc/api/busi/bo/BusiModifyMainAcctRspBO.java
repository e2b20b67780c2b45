/*
 * Returns the main account details after a modification. Its fields match those of the load
 * response. Unlike the load response, its toString also includes the base class's text.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiModifyMainAcctRspBO extends PfscExtRspBaseBO {

	private static final long serialVersionUID = 2244764074139606114L;

	/**
	 * 企业id
	 */
	private Long companyId;

	/*
	 * 来源
	 */
    private String source;

	/*
	 * 来源描述
	 */
	private String sourceDescr;

	/*
	 * 主账号
	 */
    private String mainAcctNo;

	/*
	 * 主账号名字
	 */
    private String mainAcctName;

	/*
	 * 开户行
	 */
    private String openBank;


	public Long getCompanyId() {
		return companyId;
	}

	/**
	 * The parameter is a primitive long. Passing a Long that is null, such as getCompanyId() from
	 * a fresh instance, throws NullPointerException while unboxing. A stored value is never null
	 * once this setter has run.
	 */
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getMainAcctNo() {
		return mainAcctNo;
	}

	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}

	public String getMainAcctName() {
		return mainAcctName;
	}

	public void setMainAcctName(String mainAcctName) {
		this.mainAcctName = mainAcctName;
	}

	public String getOpenBank() {
		return openBank;
	}

	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}

	public String getSourceDescr() {
		return sourceDescr;
	}

	public void setSourceDescr(String sourceDescr) {
		this.sourceDescr = sourceDescr;
	}

	@Override
	public String toString() {
		// Appends super.toString(), so the common response fields follow this class's six fields
		// in the output.
		return "BusiModifyMainAcctRspBO [companyId=" + companyId + ", source=" + source + ", sourceDescr=" + sourceDescr
				+ ", mainAcctNo=" + mainAcctNo + ", mainAcctName=" + mainAcctName + ", openBank=" + openBank
				+ ", toString()=" + super.toString() + "]";
	}
}
