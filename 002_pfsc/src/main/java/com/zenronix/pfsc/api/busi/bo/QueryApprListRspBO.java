/*
 * Serializable result row for a special-approval list query. Several values come as a code paired
 * with its display text: bill type, material review status and financial review status, plus a
 * meeting status and a result description. The class only stores these values and never derives
 * one from the other. Accessors copy references, and toString prints every field.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * 专项审批单查询响应信息
 *
 */
public class QueryApprListRspBO implements Serializable {
	/**
	 * An explicit id stops the serialized form's version from being recomputed when the class is
	 * recompiled; Java serialization rejects a stream whose id differs from this one.
	 */
	private static final long serialVersionUID = -9037039769294051249L;

	/** 审批单号 */
	private String billNo;

	/** 审批单类型 */
	private String billType;

	/** 审批单类型描述 */
	private String billTypeDescr;

	/** 申请日期 */
	private Date applyDate;

	/** 收单日期 */
	private Date receiveDate;

	/** 申请金额（单位：元） */
	private BigDecimal money;

	/** 公司 */
	private String companyName;

	/** 最新操作人 */
	private String lastOperator;

	/** 材料审核状态 */
	private String status;

	/** 材料审核状态描述 */
	private String statusName;

	/** 审批结果 */
	private String resultdesc;

	/** 会议状态 */
	private String statusDescr;

	/** 账务审核状态描述 */
	private String financialStatusDescr;

	/** 账务审核状态 */
	private String financialStatus;

	/**
	 * 流程实例id
	 */
	private String procinstId;

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getBillTypeDescr() {
		return billTypeDescr;
	}

	public void setBillTypeDescr(String billTypeDescr) {
		this.billTypeDescr = billTypeDescr;
	}

	/**
	 * Plain reads and writes: the Date and BigDecimal objects are shared with the caller, so
	 * changing a Date taken from getApplyDate or getReceiveDate also changes this object.
	 */
	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public Date getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getLastOperator() {
		return lastOperator;
	}

	public void setLastOperator(String lastOperator) {
		this.lastOperator = lastOperator;
	}

	/**
	 * status holds the code and statusName the text shown for it; setting one leaves the other as
	 * it was.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getProcinstId() {
		return procinstId;
	}

	public void setProcinstId(String procinstId) {
		this.procinstId = procinstId;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getResultdesc() {
		return resultdesc;
	}

	public void setResultdesc(String resultdesc) {
		this.resultdesc = resultdesc;
	}

	public String getStatusDescr() {
		return statusDescr;
	}

	public void setStatusDescr(String statusDescr) {
		this.statusDescr = statusDescr;
	}

	public String getFinancialStatusDescr() {
		return financialStatusDescr;
	}

	public void setFinancialStatusDescr(String financialStatusDescr) {
		this.financialStatusDescr = financialStatusDescr;
	}

	/**
	 * financialStatus and financialStatusDescr form the same code-and-text pair for the financial
	 * review.
	 */
	public String getFinancialStatus() {
		return financialStatus;
	}

	public void setFinancialStatus(String financialStatus) {
		this.financialStatus = financialStatus;
	}
	
	@Override
	public String toString() {
		// procinstId is printed first, then the rest in declaration order; null fields print as
		// the text null.
		return "QueryApprListRspBO ["
				+ "procinstId=" + procinstId
				+ ", billNo=" + billNo
				+ ", billType=" + billType
				+ ", billTypeDescr=" + billTypeDescr
				+ ", applyDate=" + applyDate
				+ ", receiveDate=" + receiveDate
				+ ", money=" + money
				+ ", companyName=" + companyName
				+ ", lastOperator=" + lastOperator
				+ ", status=" + status
				+ ", statusName=" + statusName
				+ ", resultdesc=" + resultdesc
				+ ", statusDescr=" + statusDescr
				+ ", financialStatusDescr=" + financialStatusDescr
				+ ", financialStatus=" + financialStatus
				+ "]";
	}
}
