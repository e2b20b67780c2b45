/*
 * Holds one row of a query result describing a bank receipt line: the payer account, the receiving
 * sub-account, the transaction and write-off amounts and the receipt reference. It has only
 * getters, setters and a toString of every field, and no field is checked or computed. Its
 * seventeen fields match the first seventeen of BusiQueryDetailListDistributeRecAmtConfirmRspBO,
 * without that class's order-level fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BusiQueryDetailListRecAmtConfirmRspBO implements Serializable {
	
	/**
	 * Fixed stream version for Java serialization; changing it makes rows serialized under the old
	 * value unreadable.
	 */
	private static final long serialVersionUID = 5554614136427647561L;
	
	/**
	 * 入账机构
	 */
	private String			payOrgName;
	/**
	 * 付款账号
	 */
	private String				transferAcct;
	/**
	 * 客户名称
	 */
	private String				transferAcctName;
	/**
	 * 银行
	 */
	private String				transferBankName;
	/**
	 * 交易金额
	 * 入账金额
	 */
	private BigDecimal			tranAmt;
	/**
	 * 入账子机构
	 */
	private String				recOrgName;
	/**
	 * 收款子账号
	 * 入账子账号
	 */
	private String 				recSubAcct;
	/**
	 * 收款子账号类型
	 */
	private String	        	recTypeDescr;
	/**
	 * 收款子账号描述
	 */
	private String				sourceName;
	/**
	 * 状态
	 */
	private	String				statusDescr;
	/**
	 * 记账日期
	 * 入账日期
	 */
	private	Date				postDate;
	/**
	 * 已核销金额
	 */
	private	BigDecimal			writeoffAmt;
	/**
	 * 待核销金额
	 */
	private	BigDecimal 			toReceiveAmt;
	/**
	 * 科目类型
	 */
	private	String				recAcct;
	/**
	 * 本次核销金额
	 */
	private 	BigDecimal		writeoffAmtThisTime;
	/**
	 * 回单类型
	 * pub_bank_receipt.receipt=
	 */
	private 	String			receipt;
	/**
	 * 回单URL
	 * 回单反查连接
	 */
	private String				receiptUrl;
	
	

	public String getTransferAcctName() {
		return transferAcctName;
	}
	public void setTransferAcctName(String transferAcctName) {
		this.transferAcctName = transferAcctName;
	}
	public String getPayOrgName() {
		return payOrgName;
	}
	public void setPayOrgName(String payOrgName) {
		this.payOrgName = payOrgName;
	}
	public String getTransferAcct() {
		return transferAcct;
	}
	public void setTransferAcct(String transferAcct) {
		this.transferAcct = transferAcct;
	}
	public String getRecSubAcct() {
		return recSubAcct;
	}
	public void setRecSubAcct(String recSubAcct) {
		this.recSubAcct = recSubAcct;
	}
	public String getTransferBankName() {
		return transferBankName;
	}
	public void setTransferBankName(String transferBankName) {
		this.transferBankName = transferBankName;
	}
	/**
	 * The field comment gives tranAmt two meanings, transaction amount and posted amount, but the
	 * class stores one value for both.
	 */
	public BigDecimal getTranAmt() {
		return tranAmt;
	}
	public void setTranAmt(BigDecimal tranAmt) {
		this.tranAmt = tranAmt;
	}
	public String getRecOrgName() {
		return recOrgName;
	}
	public void setRecOrgName(String recOrgName) {
		this.recOrgName = recOrgName;
	}
	public String getRecTypeDescr() {
		return recTypeDescr;
	}
	public void setRecTypeDescr(String recTypeDescr) {
		this.recTypeDescr = recTypeDescr;
	}
	public String getSourceName() {
		return sourceName;
	}
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
	public String getStatusDescr() {
		return statusDescr;
	}
	public void setStatusDescr(String statusDescr) {
		this.statusDescr = statusDescr;
	}
	/**
	 * postDate is a mutable Date kept by reference; changing the returned instance changes this
	 * row.
	 */
	public Date getPostDate() {
		return postDate;
	}
	public void setPostDate(Date postDate) {
		this.postDate = postDate;
	}
	/**
	 * writeoffAmt, toReceiveAmt and writeoffAmtThisTime start as null and are stored as given, so
	 * a reader must handle null before doing any BigDecimal arithmetic.
	 */
	public BigDecimal getWriteoffAmt() {
		return writeoffAmt;
	}
	public void setWriteoffAmt(BigDecimal writeoffAmt) {
		this.writeoffAmt = writeoffAmt;
	}
	public BigDecimal getToReceiveAmt() {
		return toReceiveAmt;
	}
	public void setToReceiveAmt(BigDecimal toReceiveAmt) {
		this.toReceiveAmt = toReceiveAmt;
	}
	public String getRecAcct() {
		return recAcct;
	}
	public void setRecAcct(String recAcct) {
		this.recAcct = recAcct;
	}
	public BigDecimal getWriteoffAmtThisTime() {
		return writeoffAmtThisTime;
	}
	public void setWriteoffAmtThisTime(BigDecimal writeoffAmtThisTime) {
		this.writeoffAmtThisTime = writeoffAmtThisTime;
	}
	public String getReceipt() {
		return receipt;
	}
	public void setReceipt(String receipt) {
		this.receipt = receipt;
	}
	/**
	 * The URL is held as plain text with no format check.
	 */
	public String getReceiptUrl() {
		return receiptUrl;
	}
	public void setReceiptUrl(String receiptUrl) {
		this.receiptUrl = receiptUrl;
	}
	@Override
	public String toString() {
		// Prints all 17 fields in declaration order, with nulls as null and postDate in Date's
		// default toString form; any new field must be added here by hand.
		return "BusiQueryDetailListRecAmtConfirmRspBO [payOrgName=" + payOrgName + ", transferAcct=" + transferAcct
				+ ", transferAcctName=" + transferAcctName + ", transferBankName=" + transferBankName + ", tranAmt="
				+ tranAmt + ", recOrgName=" + recOrgName + ", recSubAcct=" + recSubAcct + ", recTypeDescr="
				+ recTypeDescr + ", sourceName=" + sourceName + ", statusDescr=" + statusDescr + ", postDate="
				+ postDate + ", writeoffAmt=" + writeoffAmt + ", toReceiveAmt=" + toReceiveAmt + ", recAcct=" + recAcct
				+ ", writeoffAmtThisTime=" + writeoffAmtThisTime + ", receipt=" + receipt + ", receiptUrl=" + receiptUrl
				+ "]";
	}
	
}
