/*
 * Returns a company's main account: the source and its description, account number, account name
 * and opening bank. It has plain nullable accessors and a toString, and the class adds no logic of
 * its own beyond that.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 获取主账号请求出参
 */
public class BusiLoadMainAcctRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 6723538315519120245L;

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

	public void setCompanyId(Long companyId) {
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
		// The base class's toString is not called, so only the six fields declared here appear.
		// The string ends with the fixed text ", toString()=]".
		return "BusiLoadMainAcctRspBO [companyId=" + companyId + ", source=" + source + ", sourceDescr=" + sourceDescr
				+ ", mainAcctNo=" + mainAcctNo + ", mainAcctName=" + mainAcctName + ", openBank=" + openBank
				+ ", toString()=]";
	}
}
