/*
 * Going by its field comments, holds one row of checking between an order and its payment: order
 * and child-order fields, payment fields, a result code, and count and amount totals. It has no
 * logic of its own. Every field is read and written through a plain getter and setter pair, and
 * toString prints all of them.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

public class PayCheckingRst {
	private String orderId;			//	父订单ID 				UE_MERCHANT_ORDER 	ORDER_ID
	/**
	 * Dates are java.util.Date, which is mutable, and the getters and setters hand over the same
	 * object. Changing a Date after setting it therefore changes this row as well.
	 */
	private Date   merDate;			//	交易日期 				UE_MERCHANT_ORDER 	MER_DATE
	private Date   payDate;			//	支付完成时间			UE_MERCHANT_ORDER 	PAY_DATE
	/**
	 * equals on BigDecimal also compares scale, so 2.0 and 2.00 are unequal under equals but equal
	 * under compareTo. This matters when payAmt is compared with orderAmt or with the totals
	 * below.
	 */
	private BigDecimal payAmt;		//		支付金额					UE_MERCHANT_ORDER 	PAY_AMT
	private Date   settleDate;		//	核对账户日期			UE_MERCHANT_ORDER 	SETTLE_DATE
	private String transState;		//	交易状态				UE_MERCHANT_ORDER 	TRANS_STATE
	private Date   transTime;		//	交易时间  				UE_MERCHANT_ORDER 	TRANS_TIME
	private String orderNo;			//	子订单ID 				UE_ORDER 		ORDER_NO
	private String inquiryNo;		//	询价单号				PFS_INQUIRY_ORDER INQUIRY_NO
	/**
	 * operUnitNo, supplierId and the count fields are boxed Long and start as null. Unboxing one
	 * into a long before it is set throws NullPointerException.
	 */
	private Long operUnitNo;		//	运营商ID				UE_ORDER	OPER_UNIT_NO
	private Date   orderDate;		//	订单生成日期			UE_ORDER 		ORDER_DATE
	private BigDecimal orderAmt;	//	订单金额				UE_ORDER 		ORDER_AMT	
	private String paymentStatus;
	private Long   supplierId;
	private String payPass;
	
    /**
     * 核对结果 
     * 0=成功;
     * 1=支付状态不匹配;
     * 2=核对中;
     * 3=支付链上下金额不一致;
     * 4=无支付信息;
     */
	private char  checkingRst;
	
	
	private BigDecimal orderPaySameAmt;    //订单和支付流水对账相同金额
	private Long orderPaySameCount;       //订单和支付流水对账相同笔数
	
	
	/**
	 * These four aggregate figures carry no source column note: a count and a total for orders and
	 * for payments. Each stays null until its setter runs.
	 */
	private Long orderCount;            
	private BigDecimal orderTotalAmt;
	private BigDecimal payTotalAmt;
	private Long payCount;
	
	public Long getOrderCount() {
		return orderCount;
	}


	public BigDecimal getOrderTotalAmt() {
		return orderTotalAmt;
	}


	public BigDecimal getPayTotalAmt() {
		return payTotalAmt;
	}

	public Long getPayCount() {
		return payCount;
	}

	public void setOrderCount(Long orderCount) {
		this.orderCount = orderCount;
	}


	public void setOrderTotalAmt(BigDecimal orderTotalAmt) {
		this.orderTotalAmt = orderTotalAmt;
	}


	public void setPayTotalAmt(BigDecimal payTotalAmt) {
		this.payTotalAmt = payTotalAmt;
	}


	public void setPayCount(Long payCount) {
		this.payCount = payCount;
	}


	public String getPayPass() {
		return payPass;
	}

	public void setPayPass(String payPass) {
		this.payPass = payPass;
	}

	public String getOrderId() {
		return orderId;
	}
	public Date getMerDate() {
		return merDate;
	}
	public Date getPayDate() {
		return payDate;
	}

	
	public BigDecimal getPayAmt() {
		return payAmt;
	}
	
	public String getTransState() {
		return transState;
	}
	public Date getTransTime() {
		return transTime;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public Date getOrderDate() {
		return orderDate;
	}
	public BigDecimal getOrderAmt() {
		return orderAmt;
	}
	public char getCheckingRst() {
		return checkingRst;
	}
	public BigDecimal getOrderPaySameAmt() {
		return orderPaySameAmt;
	}


	public Long getOrderPaySameCount() {
		return orderPaySameCount;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setMerDate(Date merDate) {
		this.merDate = merDate;
	}
	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}
	
	public void setPayAmt(BigDecimal payAmt) {
		this.payAmt = payAmt;
	}
	
	public void setTransState(String transState) {
		this.transState = transState;
	}
	public void setTransTime(Date transTime) {
		this.transTime = transTime;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}
	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}
	public void setCheckingRst(char checkingRst) {
		this.checkingRst = checkingRst;
	}
	public void setOrderPaySameAmt(BigDecimal orderPaySameAmt) {
		this.orderPaySameAmt = orderPaySameAmt;
	}
	public void setOrderPaySameCount(Long orderPaySameCount) {
		this.orderPaySameCount = orderPaySameCount;
	}


	public Date getSettleDate() {
		return settleDate;
	}


	public void setSettleDate(Date settleDate) {
		this.settleDate = settleDate;
	}


	public Long getOperUnitNo() {
		return operUnitNo;
	}


	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}


	public String getPaymentStatus() {
		return paymentStatus;
	}


	public Long getSupplierId() {
		return supplierId;
	}


	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}


	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}


	public String getInquiryNo() {
		return inquiryNo;
	}


	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}


	@Override
	public String toString() {
		return "PayCheckingRst [orderId=" + orderId + ", merDate=" + merDate + ", payDate=" + payDate + ", payAmt="
				+ payAmt + ", settleDate=" + settleDate + ", transState=" + transState + ", transTime=" + transTime
				+ ", orderNo=" + orderNo + ", inquiryNo=" + inquiryNo + ", operUnitNo=" + operUnitNo + ", orderDate="
				+ orderDate + ", orderAmt=" + orderAmt + ", paymentStatus=" + paymentStatus + ", supplierId="
				+ supplierId + ", payPass=" + payPass + ", checkingRst=" + checkingRst + ", orderPaySameAmt="
				+ orderPaySameAmt + ", orderPaySameCount=" + orderPaySameCount + ", orderCount=" + orderCount
				+ ", orderTotalAmt=" + orderTotalAmt + ", payTotalAmt=" + payTotalAmt + ", payCount=" + payCount + "]";
	}



}
