/*
 * Carries the inputs of an account balance query: three unit identifiers, a source string and a
 * transaction amount, all left null until set. It has no logic beyond accessors and a toString for
 * logs.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiQryAccountBalanceReqBO implements Serializable{
	private static final long serialVersionUID = 2287102782585343666L;
	
    /**
     * 运营单元
     */
	private Long operatingUnitNo;

	/**
     * 服务对象
     */
	private Long purchaseUnitNo;

	/**
     * 核算单元
     */
	private Long purchaseBookNo;

	/**
     * 来源
     */
	private String source;
	
	/**
     * 交易金额
     */
	private BigDecimal txnAmount;

	public Long getOperatingUnitNo() {
		return operatingUnitNo;
	}

	public void setOperatingUnitNo(Long operatingUnitNo) {
		this.operatingUnitNo = operatingUnitNo;
	}

	public Long getPurchaseUnitNo() {
		return purchaseUnitNo;
	}

	public void setPurchaseUnitNo(Long purchaseUnitNo) {
		this.purchaseUnitNo = purchaseUnitNo;
	}

	public Long getPurchaseBookNo() {
		return purchaseBookNo;
	}

	public void setPurchaseBookNo(Long purchaseBookNo) {
		this.purchaseBookNo = purchaseBookNo;
	}

	public BigDecimal getTxnAmount() {
		return txnAmount;
	}

	/**
	 * Stored as given, with no sign or scale check, so a zero or negative amount passes through
	 * unchanged.
	 */
	public void setTxnAmount(BigDecimal txnAmount) {
		this.txnAmount = txnAmount;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	@Override
	public String toString() {
		// Strings print without quotes here, so a null source and the text null look the same.
		return "BusiQryAccountBalanceReqBO [operatingUnitNo=" + operatingUnitNo + ", purchaseUnitNo=" + purchaseUnitNo
				+ ", purchaseBookNo=" + purchaseBookNo + ", source=" + source + ", txnAmount=" + txnAmount + "]";
	}
}
