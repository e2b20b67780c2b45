/*
 * Carries one row of the pending-invoice query result. The row holds a payment order's fee type,
 * inquiry number, start and finish times, supplier, subject, ordered and paid amounts, several
 * status descriptions, a remark and the operator name. Every field is set and read through plain
 * accessors with no checks or derivations, so each value is exactly what the service layer
 * supplied. toString joins them into one line for logging.
 */
package com.zenronix.pfsc.api.busi.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 待挂票查询service出参
 */
public class ToBePendingInvoiceVO {
	/** 序号 */
	private Integer serialNumber;
	/** 付款费用类型 */
	private String payFeeTypeDesc;
	/** 付款单的询价单号 */
	private String inquiryNo;
	/** 付款单发起时间 */
	private Date orderTime;
	/** 供应商名称 */
	private String supplierName;
	/** 付款单主题 */
	private String payOrderName;
	/** 付款金额 */
	private BigDecimal orderTotalMoney;
	/** 付款完成的付款金额 */
	private BigDecimal payMoney;
	/** 付款单状态描述 */
	private String payPassDesc;
	/** 付款完成的时间 */
	private Date payFinshTime;
	/** 线上付款类型描述 */
	private String paymentStatusDesc;
	/** 付款单状态描述 */
	private String orderStatusDesc;
	/** 备注 */
	private String mark;
	/** 操作人名字 */
	private String operatorName;
	/** 审批状态描述 */
	private String approvalStatusDesc;
	
	/**
	 * The serial number is a boxed Integer that stays null until set. Nothing here assigns it
	 * automatically, so numbering rows is the caller's job.
	 */
	public Integer getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(Integer serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getPayFeeTypeDesc() {
		return payFeeTypeDesc;
	}
	public void setPayFeeTypeDesc(String payFeeTypeDesc) {
		this.payFeeTypeDesc = payFeeTypeDesc;
	}
	public String getInquiryNo() {
		return inquiryNo;
	}
	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}
	public Date getOrderTime() {
		return orderTime;
	}
	/**
	 * The start time Date is stored by reference, so later mutation of the caller's object shows
	 * through getOrderTime.
	 */
	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}
	public String getSupplierName() {
		return supplierName;
	}
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	public String getPayOrderName() {
		return payOrderName;
	}
	public void setPayOrderName(String payOrderName) {
		this.payOrderName = payOrderName;
	}
	public BigDecimal getOrderTotalMoney() {
		return orderTotalMoney;
	}
	/**
	 * orderTotalMoney and payMoney are kept independently, and nothing compares them. A total of
	 * 1000 with 600 paid is stored as both values, and no remaining balance is computed.
	 */
	public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
		this.orderTotalMoney = orderTotalMoney;
	}
	public BigDecimal getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}
	public String getPayPassDesc() {
		return payPassDesc;
	}
	/**
	 * payPassDesc and orderStatusDesc are separate fields even though their Javadoc gives the same
	 * description. Each must be set on its own, and setting one never fills the other.
	 */
	public void setPayPassDesc(String payPassDesc) {
		this.payPassDesc = payPassDesc;
	}
	public Date getPayFinshTime() {
		return payFinshTime;
	}
	/**
	 * The finish time may be null, for example before the payment completes. It is stored by
	 * reference like orderTime.
	 */
	public void setPayFinshTime(Date payFinshTime) {
		this.payFinshTime = payFinshTime;
	}
	public String getPaymentStatusDesc() {
		return paymentStatusDesc;
	}
	public void setPaymentStatusDesc(String paymentStatusDesc) {
		this.paymentStatusDesc = paymentStatusDesc;
	}
	public String getOrderStatusDesc() {
		return orderStatusDesc;
	}
	public void setOrderStatusDesc(String orderStatusDesc) {
		this.orderStatusDesc = orderStatusDesc;
	}
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getOperatorName() {
		return operatorName;
	}
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	public String getApprovalStatusDesc() {
		return approvalStatusDesc;
	}
	public void setApprovalStatusDesc(String approvalStatusDesc) {
		this.approvalStatusDesc = approvalStatusDesc;
	}
	@Override
	public String toString() {
		// Values are concatenated without quotes, so a null and the text "null" print the same.
		// Dates use Date.toString in the JVM default time zone.
		return "ToBePendingInvoiceVO [serialNumber=" + serialNumber + ", payFeeTypeDesc=" + payFeeTypeDesc
				+ ", inquiryNo=" + inquiryNo + ", orderTime=" + orderTime + ", supplierName=" + supplierName
				+ ", payOrderName=" + payOrderName + ", orderTotalMoney=" + orderTotalMoney + ", payMoney=" + payMoney
				+ ", payPassDesc=" + payPassDesc + ", payFinshTime=" + payFinshTime + ", paymentStatusDesc="
				+ paymentStatusDesc + ", orderStatusDesc=" + orderStatusDesc + ", mark=" + mark + ", operatorName="
				+ operatorName + ", approvalStatusDesc=" + approvalStatusDesc + "]";
	}

}
