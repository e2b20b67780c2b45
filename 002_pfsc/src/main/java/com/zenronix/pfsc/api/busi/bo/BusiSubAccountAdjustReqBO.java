/*
 * Request payload naming an outgoing and an incoming account number, an amount, an adjustment type
 * and a source, plus a transaction number and a remark. It only stores these values and includes
 * all of them in its toString text.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.math.BigDecimal;

/** 虚拟账户调整服务请求报文实体
 *
 */
public class BusiSubAccountAdjustReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = 1L;

	private String txnNo;//交易流水号
	private String source;//调账来源
	private String fromSubAcctNo;//转出虚拟账户编号
	private String toSubAcctNo;//转入虚拟账户编号
	/**
	 * BigDecimal holds the amount exactly; no sign or scale check happens here, so a negative or
	 * zero amount passes through unchanged.
	 */
	private BigDecimal amount;//调账金额
	private String remark;//调账说明
	/**
	 * Integer, so it stays null until set; this class does not decide which numbers are valid
	 * types.
	 */
	private Integer adjustType;//调账类型

	public String getTxnNo() {
		return txnNo;
	}

	public void setTxnNo(String txnNo) {
		this.txnNo = txnNo;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getFromSubAcctNo() {
		return fromSubAcctNo;
	}

	public void setFromSubAcctNo(String fromSubAcctNo) {
		this.fromSubAcctNo = fromSubAcctNo;
	}

	public String getToSubAcctNo() {
		return toSubAcctNo;
	}

	public void setToSubAcctNo(String toSubAcctNo) {
		this.toSubAcctNo = toSubAcctNo;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getAdjustType() {
		return adjustType;
	}

	public void setAdjustType(Integer adjustType) {
		this.adjustType = adjustType;
	}

	@Override
	public String toString() {
		return "BusiSubAccountAdjustReqBO [txnNo=" + txnNo + ", source=" + source + ", fromSubAcctNo=" + fromSubAcctNo
				+ ", toSubAcctNo=" + toSubAcctNo + ", amount=" + amount + ", remark=" + remark + ", adjustType="
				+ adjustType + "]";
	}

}
