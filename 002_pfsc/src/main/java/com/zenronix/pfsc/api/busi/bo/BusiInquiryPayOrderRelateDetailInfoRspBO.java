/*
 * One row of the pay-order and invoicing query result. It carries the order number and time,
 * supplier, materials class, amount, payment completion time and application details. The
 * statuses, invoice type and invoice class come back as ready-made description strings, not the
 * codes the request uses. A row also holds a list of invoice return entries. The class only
 * implements Serializable and does not override toString, so logging a row prints just the class
 * name and hash code.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BusiInquiryPayOrderRelateDetailInfoRspBO implements Serializable {

	/**
	 * Fixed so serialized rows stay compatible across builds; changing it breaks deserialization
	 * of rows written earlier.
	 */
	private static final long serialVersionUID = 6875581261925290897L;
	/**
	 * 询价单号
	 */
	private String inquiryNo;
	/**
	 * 订货时间
	 */
	private Date orderTime;
	/**
	 * 供应商名称
	 */
	private String supplierName;
	/**
	 * 物资分类
	 */
	private String materialsClass;
	/**
	 * 金额
	 */
	private BigDecimal payMoney;
	/**
	 * 支付密码
	 */
	private String payPass;
	/**
	 * 支付完成时间
	 */
	private Date payFinshTime;
	/**
	 * 付款状态描述
	 */
	private String paymentStatusDescr;
	/**
	 * 核准状态描述
	 */
	private String approvalStatusDescr;
	/**
	 * 申请单号
	 */
	private String applyNo;
	/**
	 * 申请时间
	 */
	private Date applyDate;
	
	/**
	 * 开票状态
	 */
	private String  billStatusDescr;
	/**
	 * 发票类型
	 */
	private String invoiceTypeDescr;
	/**
	 * 发票分类
	 */
	private String invoiceClassesDescr;
	/**
	 * 发票确认退回信息-发票确认列表
	 */
	private List<BusiInvoiceReturnInfoRspBO> invoiceReturnInfoList;
	
	/**
	 *  支付密码描述
	 */
	private String payPassDesc;
	 
	
	public String getInquiryNo() {
		return inquiryNo;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getMaterialsClass() {
		return materialsClass;
	}

	public void setMaterialsClass(String materialsClass) {
		this.materialsClass = materialsClass;
	}

	/**
	 * payMoney is a BigDecimal, so the amount keeps its exact decimal digits; compare amounts with
	 * compareTo, since equals also compares scale.
	 */
	public BigDecimal getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}

	public String getPayPass() {
		return payPass;
	}

	public void setPayPass(String payPass) {
		this.payPass = payPass;
	}

	/**
	 * Null when the row carries no completion time; the Date is stored as given, so changing it
	 * afterwards also changes this row.
	 */
	public Date getPayFinshTime() {
		return payFinshTime;
	}

	public void setPayFinshTime(Date payFinshTime) {
		this.payFinshTime = payFinshTime;
	}

	public String getPaymentStatusDescr() {
		return paymentStatusDescr;
	}

	public void setPaymentStatusDescr(String paymentStatusDescr) {
		this.paymentStatusDescr = paymentStatusDescr;
	}

	public String getApprovalStatusDescr() {
		return approvalStatusDescr;
	}

	public void setApprovalStatusDescr(String approvalStatusDescr) {
		this.approvalStatusDescr = approvalStatusDescr;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public String getBillStatusDescr() {
		return billStatusDescr;
	}

	public void setBillStatusDescr(String billStatusDescr) {
		this.billStatusDescr = billStatusDescr;
	}

	public String getInvoiceTypeDescr() {
		return invoiceTypeDescr;
	}

	public void setInvoiceTypeDescr(String invoiceTypeDescr) {
		this.invoiceTypeDescr = invoiceTypeDescr;
	}

	public String getInvoiceClassesDescr() {
		return invoiceClassesDescr;
	}

	public void setInvoiceClassesDescr(String invoiceClassesDescr) {
		this.invoiceClassesDescr = invoiceClassesDescr;
	}

	/**
	 * Stores the caller's list reference as given; it stays null unless a setter call supplies a
	 * list.
	 */
	public List<BusiInvoiceReturnInfoRspBO> getInvoiceReturnInfoList() {
		return invoiceReturnInfoList;
	}

	public void setInvoiceReturnInfoList(List<BusiInvoiceReturnInfoRspBO> invoiceReturnInfoList) {
		this.invoiceReturnInfoList = invoiceReturnInfoList;
	}

	/**
	 * payPassDesc is a separate text field beside payPass; nothing here derives one from the
	 * other, so each must be set on its own.
	 */
	public String getPayPassDesc() {
		return payPassDesc;
	}

	public void setPayPassDesc(String payPassDesc) {
		this.payPassDesc = payPassDesc;
	}
	
}
