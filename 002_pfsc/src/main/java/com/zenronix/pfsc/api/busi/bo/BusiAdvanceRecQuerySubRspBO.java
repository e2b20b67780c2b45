/*
 * One serializable row of the advance-repayment query result, filled by setters and read back
 * through matching getters. It carries payer, transfer-account, receiving-account, amount, status
 * and receipt details. It holds no logic beyond a toString for logging, and no field is validated
 * or defaulted, so every field stays null until set.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单信息查询 业务处理层响应行 Bo
 */
public class BusiAdvanceRecQuerySubRspBO implements Serializable {
	/**
	 * Java serialization checks this value when reading a stored or transmitted row; changing it
	 * makes rows written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -7372785292049109709L;

	/**
	 * Boxed Long, so a row can carry no sequence number at all (null) rather than 0.
	 */
	private Long seq;
	/**
	 * 下单单位 t03_ord(PAY_ORG_NAME)
	 */
	private String payOrgName;
	/**
	 * 转账账号 t03_ord(TRANSFER_ACCT)
	 */
	private String transferAcct;
	/**
	 * 转账账户名 t03_ord(TRANSFER_ACCT_NAME)
	 */
	private String transferAcctName;
	/**
	 * 转账行名称 t03_ord(TRANSFER_BANK_NAME)
	 */
	private String transferBankName;
	/**
	 * 提前还款额 t03_ord(tran_amt)
	 */
	private BigDecimal tranAmt;
	/**
	 * 收款单位名称 t03_ord(rec_org_name)
	 */
	private String recOrgName;
	/**
	 * 收款子账号 t03_ord(rec_sub_acct)
	 */
	private String recSubAcct;
	/**
	 * 类型 t03_ord(rec_type_name)
	 */
	private String recTypeName;
	/**
	 * 来源 t03_ord(SOURCE_NAME)
	 */
	private String sourceName;
	/**
	 * 状态 t03_ord(STATUS_DESCR)
	 */
	private String statusDescr;
	/**
	 * 交易流水号 t03_ord(JIAOYLSH)
	 */
	private String jiaoylsh;
	/**
	 * 入账日期 t03_ord(POST_DATE)
	 */
	private Date postDate;

	/**
	 * 是否属于虚拟账户 t03_ord(is_virtual)
	 */
	private String isVirtual;

	/**
	 * 核销金额 t03_comu(writeoff_amt)
	 */
	private BigDecimal writeoffAmt;

	/**
	 * 可提还金额 t03_corr(to_receive_amt)
	 */
	private BigDecimal toReceiveAmt;

	/**
	 * 《portal启用账户子账户的名称 根据rec_org_no+rec_sub_acct查portal_account(sub_acct_name)
	 */
	private String recSubAcctName;

	/**
	 * receipt, receiptUrl and agreement have no mapping note; they are plain strings set and read
	 * as-is.
	 */
	private String receipt;
	private String receiptUrl;
	private String agreement;

	/**
	 * agreement is kept on the row but is not part of the toString text below.
	 */
	public String getAgreement() {
		return agreement;
	}

	public void setAgreement(String agreement) {
		this.agreement = agreement;
	}

	/**
	 * isVirtual is a String, not a boolean, so callers compare its text value; null means it was
	 * never set.
	 */
	public String getIsVirtual() {
		return isVirtual;
	}

	public void setIsVirtual(String isVirtual) {
		this.isVirtual = isVirtual;
	}

	public String getTransferAcctName() {
		return transferAcctName;
	}

	public void setTransferAcctName(String transferAcctName) {
		this.transferAcctName = transferAcctName;
	}

	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	public String getPayOrgName() {
		return payOrgName;
	}

	public void setPayOrgName(String payOrgName) {
		this.payOrgName = payOrgName;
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
	 * BigDecimal equals compares scale as well as value, so 1.0 and 1.00 are not equal; use
	 * compareTo when comparing tranAmt, writeoffAmt or toReceiveAmt.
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

	public String getTransferAcct() {
		return transferAcct;
	}

	public void setTransferAcct(String transferAcct) {
		this.transferAcct = transferAcct;
	}

	public String getRecTypeName() {
		return recTypeName;
	}

	public void setRecTypeName(String recTypeName) {
		this.recTypeName = recTypeName;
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

	public String getJiaoylsh() {
		return jiaoylsh;
	}

	public void setJiaoylsh(String jiaoylsh) {
		this.jiaoylsh = jiaoylsh;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes this row.
	 */
	public Date getPostDate() {
		return postDate;
	}

	/**
	 * Stores the caller's Date reference without copying it; later changes to that Date show up
	 * here.
	 */
	public void setPostDate(Date postDate) {
		this.postDate = postDate;
	}

	public BigDecimal getWriteoffAmt() {
		return writeoffAmt;
	}

	public void setWriteoffAmt(BigDecimal writeoffAmt) {
		this.writeoffAmt = writeoffAmt;
	}

	/**
	 * toReceiveAmt comes from a different table than tranAmt, so the two are separate figures and
	 * neither is computed from the other here.
	 */
	public BigDecimal getToReceiveAmt() {
		return toReceiveAmt;
	}

	public void setToReceiveAmt(BigDecimal toReceiveAmt) {
		this.toReceiveAmt = toReceiveAmt;
	}

	public String getRecSubAcctName() {
		return recSubAcctName;
	}

	public void setRecSubAcctName(String recSubAcctName) {
		this.recSubAcctName = recSubAcctName;
	}

	public String getReceipt() {
		return receipt;
	}

	public void setReceipt(String receipt) {
		this.receipt = receipt;
	}

	public String getReceiptUrl() {
		return receiptUrl;
	}

	public void setReceiptUrl(String receiptUrl) {
		this.receiptUrl = receiptUrl;
	}

	/**
	 * Concatenates fields directly: null prints as "null", postDate uses Date.toString, and the
	 * amounts use BigDecimal.toString, which can switch to exponent form, for example new
	 * BigDecimal("1E+3") prints as 1E+3, not 1000.
	 */
	@Override
	public String toString() {
		return "BusiAdvanceRecQuerySubRspBO [seq=" + seq + ", payOrgName=" + payOrgName + ", transferAcct="
				+ transferAcct + ", transferAcctName=" + transferAcctName + ", transferBankName=" + transferBankName
				+ ", tranAmt=" + tranAmt + ", recOrgName=" + recOrgName + ", recSubAcct=" + recSubAcct + ", recTypeName="
				+ recTypeName + ", sourceName=" + sourceName + ", statusDescr=" + statusDescr + ", jiaoylsh=" + jiaoylsh
				+ ", postDate=" + postDate + ", isVirtual=" + isVirtual + ", writeoffAmt=" + writeoffAmt
				+ ", toReceiveAmt=" + toReceiveAmt + ", recSubAcctName=" + recSubAcctName + ", receipt=" + receipt
				+ ", receiptUrl=" + receiptUrl + "]";
	}

}
