/*
 * Serializable head record for the invoice-receipt loan confirmation export. It holds a document
 * count, a date string, an organization name, a total amount as text, the uppercase form of that
 * total and a remark.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

/**
 * 网转导出收票借款确认书头信息服务
 *
 */
public class BusiExportHeadRecAmtConfirmRspBO implements Serializable {
	private static final long serialVersionUID = 7629246191685086333L;
	/**
	 * docNum is a boxed Long, so it can be null and then prints as null in toString rather than 0.
	 */
	private Long docNum;						//单据数
	private String createDateString;	//生成日期
	private String orgName;				//公司
	private String sumAmtString;		//本期收票总额
	private String sumAmtUpper;		//大写
	private String remark;				//备注
	public Long getDocNum() {
		return docNum;
	}
	public void setDocNum(Long docNum) {
		this.docNum = docNum;
	}
	public String getCreateDateString() {
		return createDateString;
	}
	public void setCreateDateString(String createDateString) {
		this.createDateString = createDateString;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getSumAmtString() {
		return sumAmtString;
	}
	public void setSumAmtString(String sumAmtString) {
		this.sumAmtString = sumAmtString;
	}
	public String getSumAmtUpper() {
		return sumAmtUpper;
	}
	public void setSumAmtUpper(String sumAmtUpper) {
		this.sumAmtUpper = sumAmtUpper;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	@Override
	public String toString() {
		// The trailing super.toString() is Object's version, so the text ends with the class name,
		// an at sign and a hexadecimal hash code.
		return "BusiExportHeadRecAmtConfirmRspBO [docNum=" + docNum + ", createDateString=" + createDateString
				+ ", orgName=" + orgName + ", sumAmtString=" + sumAmtString + ", sumAmtUpper=" + sumAmtUpper
				+ ", remark=" + remark + "." + super.toString()+ "]";
	}
	
	
}
