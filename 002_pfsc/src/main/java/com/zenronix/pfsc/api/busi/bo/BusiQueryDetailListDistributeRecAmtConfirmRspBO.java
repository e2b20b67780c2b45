/*
 * Holds one row of a query result that joins a bank receipt line with order-level figures. The
 * unprefixed fields describe the incoming transfer, its receiving sub-account and its write-off
 * amounts, and the fields prefixed all describe the related sales order. The class has only
 * getters, setters and a toString that prints every field, with no validation or derived values.
 * It is the type argument that BusiQueryDetailDistributeRecAmtConfirmRspBO passes to its base
 * class.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Its first seventeen fields have the same names and types as
 * BusiQueryDetailListRecAmtConfirmRspBO, but it is a separate class, so a change to one is not
 * reflected in the other.
 */
public class BusiQueryDetailListDistributeRecAmtConfirmRspBO implements Serializable {
	
	/**
	 * Fixed stream version for Java serialization; changing it breaks deserialization of rows
	 * written with the old value.
	 */
	private static final long serialVersionUID = 8926426918826784966L;
	
	/**
	 * 入账机构
	 */
	private String	payOrgName;
	/**
	 * 付款账号
	 */
	private String	transferAcct;
	/**
	 *  客户名称
	 */
	private String	transferAcctName;
	/**
	 *银行
	 */
	private String	transferBankName;
	/**
	 *交易金额
	 */
	private BigDecimal	tranAmt;
	/**
	 * 入账子机构
	 */
	private String		recOrgName;
	/**
	 * 入账子账号
	 */
	private String 		recSubAcct;
	/**
	 * 收款子账号类型
	 */
	private String   	recTypeDescr;
	/**
	 * 收款子账号描述
	 */
	private String		sourceName;
	/**
	 * 状态
	 */
	private	String		statusDescr;
	/**
	 * 记账日期
	 */
	private	Date		postDate;
	/**
	 * 已核销金额
	 */
	private	BigDecimal	writeoffAmt;
	/**
	 * 待核销金额
	 */
	private	BigDecimal 	toReceiveAmt;
	/**
	 * 科目类型
	 */
	private	String		recAcct;
	/**
	 * 本次核销金额
	 */
	private 	BigDecimal	writeoffAmtThisTime;
	/**
	 * 回单类型
	 * pub_bank_receipt.receipt=
	 */
	private 	String		receipt;
	/**
	 * 回单URL
	 * 回单反查连接
	 */
	private String			receiptUrl;
	
	/**
	 * 销售订单编码
	 */
	private String allSaleOrderCode;
	
	/**
	 * 销售订单描述
	 */
	private String allSaleOrderName;
	
	/**
	 * 订单日期
	 */
	private String allOrderDate;
	
	/**
	 * 供应商名称
	 */
	private String allSupplierName;
	
	/**
	 * 订单金额
	 */
	private String allOrderAmt;
	
	/**
	 * 已入账金额
	 */
	private BigDecimal allTheAmount;
	
	/**
	 * 已核销金额
	 */
	private BigDecimal allWriteoffAmt;
	
	/**
	 * 待核销金额
	 */
	private BigDecimal allToWriteoffAmt;
	
	
	/**
	 * 采购中心
	 */
	private String allPurchaseName;

	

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
	 * tranAmt, writeoffAmt, toReceiveAmt and writeoffAmtThisTime are each stored as given; any
	 * arithmetic between them belongs to the code that fills the row. Compare them with compareTo,
	 * since BigDecimal equals also compares scale.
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
	 * postDate is a mutable Date kept by reference, so the instance passed in is the one later
	 * returned.
	 */
	public Date getPostDate() {
		return postDate;
	}

	public void setPostDate(Date postDate) {
		this.postDate = postDate;
	}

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

	/**
	 * The receipt type and its URL are independent Strings; setting one does not clear or check
	 * the other.
	 */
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

	public String getAllSaleOrderCode() {
		return allSaleOrderCode;
	}

	public void setAllSaleOrderCode(String allSaleOrderCode) {
		this.allSaleOrderCode = allSaleOrderCode;
	}

	public String getAllSaleOrderName() {
		return allSaleOrderName;
	}

	public void setAllSaleOrderName(String allSaleOrderName) {
		this.allSaleOrderName = allSaleOrderName;
	}

	/**
	 * Unlike postDate this date is a String, so it passes through as already formatted text and is
	 * never parsed or checked here.
	 */
	public String getAllOrderDate() {
		return allOrderDate;
	}

	public void setAllOrderDate(String allOrderDate) {
		this.allOrderDate = allOrderDate;
	}

	public String getAllSupplierName() {
		return allSupplierName;
	}

	public void setAllSupplierName(String allSupplierName) {
		this.allSupplierName = allSupplierName;
	}

	/**
	 * The order amount is a String while the three all amounts below are BigDecimal, so it cannot
	 * be added to them directly; new BigDecimal(allOrderAmt) throws NumberFormatException on
	 * non-numeric text.
	 */
	public String getAllOrderAmt() {
		return allOrderAmt;
	}

	public void setAllOrderAmt(String allOrderAmt) {
		this.allOrderAmt = allOrderAmt;
	}

	/**
	 * allTheAmount, allWriteoffAmt and allToWriteoffAmt hold order-level totals next to the
	 * row-level writeoffAmt and toReceiveAmt, and each is set on its own.
	 */
	public BigDecimal getAllTheAmount() {
		return allTheAmount;
	}

	public void setAllTheAmount(BigDecimal allTheAmount) {
		this.allTheAmount = allTheAmount;
	}

	public BigDecimal getAllWriteoffAmt() {
		return allWriteoffAmt;
	}

	public void setAllWriteoffAmt(BigDecimal allWriteoffAmt) {
		this.allWriteoffAmt = allWriteoffAmt;
	}

	public BigDecimal getAllToWriteoffAmt() {
		return allToWriteoffAmt;
	}

	public void setAllToWriteoffAmt(BigDecimal allToWriteoffAmt) {
		this.allToWriteoffAmt = allToWriteoffAmt;
	}

	public String getAllPurchaseName() {
		return allPurchaseName;
	}

	public void setAllPurchaseName(String allPurchaseName) {
		this.allPurchaseName = allPurchaseName;
	}

	@Override
	public String toString() {
		// Lists all 26 fields in declaration order. Null fields print as null and postDate uses
		// Date's default toString form. A new field must be added here by hand to appear in log
		// output.
		return "BusiQueryDetailListDistributeRecAmtConfirmRspBO [payOrgName=" + payOrgName + ", transferAcct="
				+ transferAcct + ", transferAcctName=" + transferAcctName + ", transferBankName=" + transferBankName
				+ ", tranAmt=" + tranAmt + ", recOrgName=" + recOrgName + ", recSubAcct=" + recSubAcct
				+ ", recTypeDescr=" + recTypeDescr + ", sourceName=" + sourceName + ", statusDescr=" + statusDescr
				+ ", postDate=" + postDate + ", writeoffAmt=" + writeoffAmt + ", toReceiveAmt=" + toReceiveAmt
				+ ", recAcct=" + recAcct + ", writeoffAmtThisTime=" + writeoffAmtThisTime + ", receipt=" + receipt
				+ ", receiptUrl=" + receiptUrl + ", allSaleOrderCode=" + allSaleOrderCode + ", allSaleOrderName="
				+ allSaleOrderName + ", allOrderDate=" + allOrderDate + ", allSupplierName=" + allSupplierName
				+ ", allOrderAmt=" + allOrderAmt + ", allTheAmount=" + allTheAmount + ", allWriteoffAmt="
				+ allWriteoffAmt + ", allToWriteoffAmt=" + allToWriteoffAmt + ", allPurchaseName=" + allPurchaseName
				+ "]";
	}

	

}
