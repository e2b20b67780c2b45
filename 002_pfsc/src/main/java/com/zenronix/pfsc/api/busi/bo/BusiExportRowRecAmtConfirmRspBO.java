/*
 * Flat, serializable row for the receipt-amount confirmation export, holding the transfer and
 * receiving bank accounts, payer and payee organisations, and bill details. Amounts and the
 * postmark date are already strings, so the row carries display-ready text and does no formatting
 * or parsing itself. Lists of these rows make up the rows of the confirmation export response.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

public class BusiExportRowRecAmtConfirmRspBO implements Serializable {
	/**
	 * Changing this fixed id would make previously serialized rows fail to deserialize.
	 */
	private static final long serialVersionUID = -7376714262386677234L;
	private String transferBankName;      //转账户银行名称
	private String transferAcct;      //转账户账号
	private String recBankName;      //收款人银行名称
	private String recAcct;      //收款人账户
	/**
	 * Sub-account of the receiving account, kept separate from recAcct.
	 */
	private String recSubAcct;      //收款人子账号
	/**
	 * The amount stays a String, so callers decide its formatting; no numeric check happens here.
	 */
	private String tranAmtString;      //交易金额
	/**
	 * The date arrives pre-formatted; this class never parses it.
	 */
	private String postDateString;      //邮戳日期字符串
	private String payOrgName;      //付款单位名称
	private String recOrgName;      //收款单位名称
	/**
	 * Holds a description text, not a code, for the bill type.
	 */
	private String recTypeDescr;      //报账单类型描述
	private String billNo;      //报账单号码
	/**
	 * Like tranAmtString, the bill amount is text rather than a number.
	 */
	private String billAmtString;      //报账单金额字符串
	public String getTransferBankName() {
		return transferBankName;
	}
	public void setTransferBankName(String transferBankName) {
		this.transferBankName = transferBankName;
	}
	public String getTransferAcct() {
		return transferAcct;
	}
	public void setTransferAcct(String transferAcct) {
		this.transferAcct = transferAcct;
	}
	public String getRecBankName() {
		return recBankName;
	}
	public void setRecBankName(String recBankName) {
		this.recBankName = recBankName;
	}
	public String getRecAcct() {
		return recAcct;
	}
	public void setRecAcct(String recAcct) {
		this.recAcct = recAcct;
	}
	public String getRecSubAcct() {
		return recSubAcct;
	}
	public void setRecSubAcct(String recSubAcct) {
		this.recSubAcct = recSubAcct;
	}
	public String getTranAmtString() {
		return tranAmtString;
	}
	public void setTranAmtString(String tranAmtString) {
		this.tranAmtString = tranAmtString;
	}
	public String getPostDateString() {
		return postDateString;
	}
	public void setPostDateString(String postDateString) {
		this.postDateString = postDateString;
	}
	public String getPayOrgName() {
		return payOrgName;
	}
	public void setPayOrgName(String payOrgName) {
		this.payOrgName = payOrgName;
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
	public String getBillNo() {
		return billNo;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public String getBillAmtString() {
		return billAmtString;
	}
	public void setBillAmtString(String billAmtString) {
		this.billAmtString = billAmtString;
	}
	@Override
	public String toString() {
		// The trailing super.toString() is Object's default, adding the class name and identity
		// hash, since this class extends Object directly.
		return "BusiExportRowRecAmtConfirmRspBO [transferBankName="
				+ transferBankName + ", transferAcct=" + transferAcct
				+ ", recBankName=" + recBankName + ", recAcct=" + recAcct
				+ ", recSubAcct=" + recSubAcct + ", tranAmtString="
				+ tranAmtString + ", postDateString=" + postDateString
				+ ", payOrgName=" + payOrgName + ", recOrgName=" + recOrgName
				+ ", recTypeDescr=" + recTypeDescr + ", billNo=" + billNo
				+ ", billAmtString=" + billAmtString+"."+super.toString() + "]";
	}
	
}
