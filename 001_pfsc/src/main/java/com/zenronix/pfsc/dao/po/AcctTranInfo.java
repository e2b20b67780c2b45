/*
 * Serializable bean for one account-detail entry: a sub-account, transaction date, amount with
 * start and end balances, the core transaction number, receipt/payment flag and currency, plus
 * counterparty, type and available-balance fields. Three string setters trim their input while the
 * rest store values unchanged, and toString reports only the leading nine fields.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 账户明细
 */
public class AcctTranInfo implements Serializable {
	
	/**
	 * An explicit version id keeps previously serialized instances loadable after compatible field
	 * changes; changing it makes Java reject streams written with the old value.
	 */
	private static final long serialVersionUID = -5854617404020271004L;

	private Long seq;//序号

	private String subAcctNo;//二级账户

	private Date tranDate;//交易日期
	/**期初余额*/
	private BigDecimal startBalance;

	private BigDecimal tranAmt;//交易额
	/**期末余额*/
	private BigDecimal endBalance;

	private Long txnNo;//核心交易流水号

	private String drcrFlag;//收付标志

	private String ccy;//币种
	
	private String businessType;
	
	private String serviceNo;
	
	private String ssn;
	
	private Long orgId;
	/** 对方账户账号*/
	private String oppositeAcctNo;
	/** 对方账户姓名*/
	private String oppositeName;
	/** 货币类型*/
	private String moneyType;
	/** 交易类型*/
	private Integer transType;
	/** 可用余额*/
	private BigDecimal avaliableBalance;

	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	public String getSubAcctNo() {
		return subAcctNo;
	}

	public void setSubAcctNo(String subAcctNo) {
		// Null passes through; otherwise surrounding whitespace is removed, so " 6222 " is stored
		// as "6222".
		this.subAcctNo = subAcctNo == null ? null : subAcctNo.trim();
	}

	public Date getTranDate() {
		return tranDate;
	}

	public void setTranDate(Date tranDate) {
		this.tranDate = tranDate;
	}

	public BigDecimal getStartBalance() {
		return startBalance;
	}

	public void setStartBalance(BigDecimal startBalance) {
		this.startBalance = startBalance;
	}

	public BigDecimal getTranAmt() {
		return tranAmt;
	}

	public void setTranAmt(BigDecimal tranAmt) {
		this.tranAmt = tranAmt;
	}

	public BigDecimal getEndBalance() {
		return endBalance;
	}

	public void setEndBalance(BigDecimal endBalance) {
		this.endBalance = endBalance;
	}

	public Long getTxnNo() {
		return txnNo;
	}

	public void setTxnNo(Long txnNo) {
		this.txnNo = txnNo;
	}

	public String getDrcrFlag() {
		return drcrFlag;
	}

	public void setDrcrFlag(String drcrFlag) {
		// Trimmed the same way as subAcctNo, so a value padded with trailing spaces is stored
		// without them and null stays null.
		this.drcrFlag = drcrFlag == null ? null : drcrFlag.trim();
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		// The currency code is trimmed too; businessType, serviceNo, ssn and the later string
		// fields are stored untrimmed.
		this.ccy = ccy == null ? null : ccy.trim();
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getServiceNo() {
		return serviceNo;
	}

	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getOppositeAcctNo() {
		return oppositeAcctNo;
	}

	public void setOppositeAcctNo(String oppositeAcctNo) {
		this.oppositeAcctNo = oppositeAcctNo;
	}

	public String getOppositeName() {
		return oppositeName;
	}

	public void setOppositeName(String oppositeName) {
		this.oppositeName = oppositeName;
	}

	public String getMoneyType() {
		return moneyType;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	public Integer getTransType() {
		return transType;
	}

	public void setTransType(Integer transType) {
		this.transType = transType;
	}

	public BigDecimal getAvaliableBalance() {
		return avaliableBalance;
	}

	public void setAvaliableBalance(BigDecimal avaliableBalance) {
		this.avaliableBalance = avaliableBalance;
	}

	@Override
	public String toString() {
		// Covers only seq through ccy; businessType, serviceNo, ssn, orgId, the counterparty
		// fields, moneyType, transType and avaliableBalance are left out of the output.
		return "AcctTranInfo [seq=" + seq + ", subAcctNo=" + subAcctNo + ", tranDate=" + tranDate + ", startBalance="
				+ startBalance + ", tranAmt=" + tranAmt + ", endBalance=" + endBalance + ", txnNo=" + txnNo
				+ ", drcrFlag=" + drcrFlag + ", ccy=" + ccy + "]";
	}

	
	
}
