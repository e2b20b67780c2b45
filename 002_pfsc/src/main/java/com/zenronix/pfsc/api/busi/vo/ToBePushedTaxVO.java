/*
 * Carries one row for the pending tax push query: serial number, settlement apply number,
 * supplier, tax-included amount, apply date, bill status text and push status text. Each is stored
 * and returned as given.
 */
package com.zenronix.pfsc.api.busi.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 待推送税务查询service入参
 */
public class ToBePushedTaxVO {
	/** 序号 */
	private Integer serialNumber;
	/** 结算单号 */
	private String applyNo;
	/** 供应商名称 */
	private String supplierName;
	/** 含税金额 */
	private BigDecimal amt;
	/** 结算单申请日期 */
	private Date applyDate;
	/** 单据状态描述 */
	private String billStatusDescr;
	/** 推送税务状态描述 */
	private String mailDesc;
    
    /**
     * The serial number is null until a caller sets it, since nothing here numbers rows.
     */
    public Integer getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(Integer serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getApplyNo() {
		return applyNo;
	}
	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}
	public String getSupplierName() {
		return supplierName;
	}
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	public BigDecimal getAmt() {
		return amt;
	}
	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}
	public Date getApplyDate() {
		return applyDate;
	}
	/**
	 * The apply date is stored by reference, so changes to the passed Date object show through
	 * getApplyDate.
	 */
	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}
	public String getBillStatusDescr() {
		return billStatusDescr;
	}
	public void setBillStatusDescr(String billStatusDescr) {
		this.billStatusDescr = billStatusDescr;
	}
	public String getMailDesc() {
		return mailDesc;
	}
	public void setMailDesc(String mailDesc) {
		this.mailDesc = mailDesc;
	}
	@Override
	public String toString() {
		// Fields are joined without quotes, so null values and the literal text "null" look
		// identical in logs.
		return "ToBePushedTaxVO [serialNumber=" + serialNumber + ", applyNo=" + applyNo + ", supplierName="
				+ supplierName + ", amt=" + amt + ", applyDate=" + applyDate + ", billStatusDescr=" + billStatusDescr
				+ ", mailDesc=" + mailDesc + "]";
	}

}
