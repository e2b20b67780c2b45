/*
 * Carries the filter criteria for a paged query on fee orders and inherits its paging fields from
 * PfscExtReqPageBaseBO. Most criteria come as begin/end pairs for order time, fee start time and
 * payment finish time. Each field is an object type that stays null until set, so the consumer can
 * tell an absent filter from a given value.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BusiForConfirmQryPlatAndServiceFeeListReqBO extends PfscExtReqPageBaseBO {
	/**
	 * Serialization version; it must stay fixed for serialized requests to remain readable.
	 */
	private static final long serialVersionUID = 357654648699120375L;
	
	//费用订单编号
    private String payOrderNo;
    //询价单号
    private String inquiryNo;
    //订单开始时间
    private Date orderTimeBegin;
    //订单结束时间
    private Date orderTimeEnd;
    //供应商id
    private Long supplierId;
    //费用开始时间
    private Date payStartTimeBegin;
    //费用结束时间
    private Date payStartTimeEnd;
    //费用类型
    private String payFeeType;
    //费用分类列表
    private List<String> payFeeTypeList;
    //费用金额
    private BigDecimal payMoney;
    //支付状态
    private String paymentStatus;
    //付款完成时间开始
    private Date payFinshTimeBegin;
    //付款完成时间结束
    private Date payFinshTimeEnd;
    //运营商id
    private Long operator;
	/**
	 * Accessors here and below only store and return values, and no check ties a Begin field to
	 * its End field, so a begin later than its end is passed on unchanged.
	 */
	public String getPayOrderNo() {
		return payOrderNo;
	}
	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}
	public String getInquiryNo() {
		return inquiryNo;
	}
	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}
	public Date getOrderTimeBegin() {
		return orderTimeBegin;
	}
	public void setOrderTimeBegin(Date orderTimeBegin) {
		this.orderTimeBegin = orderTimeBegin;
	}
	public Date getOrderTimeEnd() {
		return orderTimeEnd;
	}
	public void setOrderTimeEnd(Date orderTimeEnd) {
		this.orderTimeEnd = orderTimeEnd;
	}
	public Long getSupplierId() {
		return supplierId;
	}
	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}
	public Date getPayStartTimeBegin() {
		return payStartTimeBegin;
	}
	public void setPayStartTimeBegin(Date payStartTimeBegin) {
		this.payStartTimeBegin = payStartTimeBegin;
	}
	public Date getPayStartTimeEnd() {
		return payStartTimeEnd;
	}
	public void setPayStartTimeEnd(Date payStartTimeEnd) {
		this.payStartTimeEnd = payStartTimeEnd;
	}
	public String getPayFeeType() {
		return payFeeType;
	}
	public void setPayFeeType(String payFeeType) {
		this.payFeeType = payFeeType;
	}
	public BigDecimal getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}
	public String getPaymentStatus() {
		return paymentStatus;
	}
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	public Long getOperator() {
		return operator;
	}
	public void setOperator(Long operator) {
		this.operator = operator;
	}
	public Date getPayFinshTimeBegin() {
		return payFinshTimeBegin;
	}
	public void setPayFinshTimeBegin(Date payFinshTimeBegin) {
		this.payFinshTimeBegin = payFinshTimeBegin;
	}
	public Date getPayFinshTimeEnd() {
		return payFinshTimeEnd;
	}
	public void setPayFinshTimeEnd(Date payFinshTimeEnd) {
		this.payFinshTimeEnd = payFinshTimeEnd;
	}
	/**
	 * Holds several fee types alongside the single payFeeType; the setter keeps the caller's list
	 * reference, so later changes to that list show through this object.
	 */
	public List<String> getPayFeeTypeList() {
		return payFeeTypeList;
	}
	public void setPayFeeTypeList(List<String> payFeeTypeList) {
		this.payFeeTypeList = payFeeTypeList;
	}
	
	/**
	 * Prints the order-time pair under the labels orderDateBegin and orderDateEnd. It does not
	 * print operator or the inherited paging fields.
	 */
	public String toString() {
		return "BusiForConfirmQryPlatAndServiceFeeListReqBO [payOrderNo= "+payOrderNo+", inquiryNo="+inquiryNo+", orderDateBegin="+orderTimeBegin+", orderDateEnd="+orderTimeEnd+
				", supplierId="+supplierId+", payStartTimeBegin="+payStartTimeBegin+", payStartTimeEnd="+payStartTimeEnd+
				", payFeeType="+payFeeType+", payMoney="+payMoney+", paymentStatus="+paymentStatus+", payFinshTimeBegin="+payFinshTimeBegin+", payFinshTimeEnd="+payFinshTimeEnd+", payFeeTypeList="+payFeeTypeList+"]";
	}

}
