/*
 * Paged query for reconciliation records, extending PfscExtReqPageBaseBO. It holds the date both
 * as text and as Date values, together with the account type and data type. Each field is set on
 * its own, and no setter keeps the text date and the Date values in step.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;

public class BusiAccountCheckingReqBO extends PfscExtReqPageBaseBO {
	private static final long serialVersionUID = -8291733925067183016L;
	/**
	 * 对账日期
	 */
	private String yyyyMMddAcDate;

	/**
	 * 账户类型
	 */
	private String actType;

	/**
	 * 交易时间
	 */
	private java.util.Date acDate;

	/**
	 * 交易结束时间
	 */
	private Date endAcDate;
	
	/**
	 * 数据类型
	 */
	private Integer dataType;

	public String getYyyyMMddAcDate() {
		return yyyyMMddAcDate;
	}

	public void setYyyyMMddAcDate(String yyyyMMddAcDate) {
		this.yyyyMMddAcDate = yyyyMMddAcDate;
	}

	/**
	 * 账户类型
	 */
	public String getActType() {
		return actType;
	}

	/**
	 * 账户类型
	 */
	public void setActType(String actType) {
		this.actType = actType;
	}

	/**
	 * 交易时间
	 */
	public java.util.Date getAcDate() {
		return acDate;
	}

	/**
	 * 交易时间
	 */
	public void setAcDate(java.util.Date acDate) {
		this.acDate = acDate;
	}

	/**
	 * The Integer wrapper can be null, which is distinct from any numeric data type.
	 */
	public Integer getDataType() {
		return dataType;
	}

	public void setDataType(Integer dataType) {
		this.dataType = dataType;
	}

	public Date getEndAcDate() {
		return endAcDate;
	}

	public void setEndAcDate(Date endAcDate) {
		this.endAcDate = endAcDate;
	}

	@Override
	public String toString() {
		// Does not call super.toString, so the paging fields inherited from the parent do not
		// appear in the output.
		return "BusiAccountCheckingReqBO [yyyyMMddAcDate=" + yyyyMMddAcDate + ", actType=" + actType + ", acDate="
				+ acDate + ", endAcDate=" + endAcDate + ", dataType=" + dataType + "]";
	}

}
