/*
 * Describes one fee-order row of the kind carried in BusiForConfirmQryPlatAndServiceFeeListRspBO
 * pages, with identifiers, amounts, times, status codes with display texts, and supplier and
 * operator details. Several values come as a raw value plus a display text, such as paymentStatus
 * with paymentStatusDesc, and nothing here derives one from the other, so whoever fills the row
 * must set both. Every field is an object type and stays null until its setter runs.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class BusiForConfirmQryPlatAndServiceFeeRspBO extends PfscExtRspBaseBO {
    
	/**
	 * Serialization version; keeping it fixed lets previously serialized rows deserialize.
	 */
	private static final long serialVersionUID = -5677923702474542288L;
	//订单编号
	private String payOrderNo;
	//询价单号
	private String inquiryNo;
	//订单时间
    private Date orderTime;
    //服务分类
    private String materialsClass;
    //费用金额
    private BigDecimal payMoney;
    //省份及地区
    private String payPassDesc;
    //费用开始时间
    private Date payStartTime;
    //付款完成时间
    private Date payFinshTime;
    //支付状态
    private String paymentStatus;
    //支付状态(中文)
    private String paymentStatusDesc;
    //订单状态（中文）
    private String orderStatusDesc;
    //合同编号
    private String applyNo;
    //邮件状态
    private String mailStatusDesc;
    //邮件明细
    private String mailDetails;
    //公司类型
    private String companyTypeDesc;
    //供应商名称
  	private String supplierName;
  	//供应商id
  	private Long supplierId;
  	//运营商名称
  	private String operUnitName;
  	//运营商id
  	private Long operUnitNo;
  	//备注
  	private String mark;
	//费用名称
	private String payOrderName;
	//校验结果
	private String checkingRst;
	//价格匹配标识 0-未匹配 1-已匹配
	private Integer matchFlag;
	//运营商
	private Long operator;
	//运营商名称
	private String operatorName;
	//费用类型描述
	private String payFeeTypeDesc;

	/**
	 * The supplier id and supplierName are set independently, so a row can carry one without the
	 * other.
	 */
	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	/**
	 * operUnitNo and operator are separate Long ids with their own name fields, operUnitName and
	 * operatorName, and separate accessors; setting one does not change the other.
	 */
	public Long getOperUnitNo() {
		return operUnitNo;
	}

	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	/**
	 * Static accessor for the serialization constant; because it is static, JavaBeans
	 * introspection does not treat it as a property of instances.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getPayOrderNo() {
		return payOrderNo;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so a caller that mutates the returned
	 * Date changes this row too; the Date setters likewise keep the caller's object.
	 */
	public Date getOrderTime() {
		return orderTime;
	}

	public String getMaterialsClass() {
		return materialsClass;
	}

	/**
	 * BigDecimal equals also compares scale, so 10.0 and 10.00 are unequal by equals but equal by
	 * compareTo; compare amounts with compareTo.
	 */
	public BigDecimal getPayMoney() {
		return payMoney;
	}

	public Date getPayFinshTime() {
		return payFinshTime;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public String getMailDetails() {
		return mailDetails;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public String getOperUnitName() {
		return operUnitName;
	}

	public String getMark() {
		return mark;
	}

	public void setPayOrderNo(String payOrderNo) {
		this.payOrderNo = payOrderNo;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public void setMaterialsClass(String materialsClass) {
		this.materialsClass = materialsClass;
	}

	public void setPayMoney(BigDecimal payMoney) {
		this.payMoney = payMoney;
	}

	public void setPayFinshTime(Date payFinshTime) {
		this.payFinshTime = payFinshTime;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public void setMailDetails(String mailDetails) {
		this.mailDetails = mailDetails;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public void setOperUnitName(String operUnitName) {
		this.operUnitName = operUnitName;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public String getInquiryNo() {
		return inquiryNo;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}

	public String getPayPassDesc() {
		return payPassDesc;
	}

	public void setPayPassDesc(String payPassDesc) {
		this.payPassDesc = payPassDesc;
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

	public String getMailStatusDesc() {
		return mailStatusDesc;
	}

	public void setMailStatusDesc(String mailStatusDesc) {
		this.mailStatusDesc = mailStatusDesc;
	}

	public String getCompanyTypeDesc() {
		return companyTypeDesc;
	}

	public void setCompanyTypeDesc(String companyTypeDesc) {
		this.companyTypeDesc = companyTypeDesc;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public Date getPayStartTime() {
		return payStartTime;
	}

	public void setPayStartTime(Date payStartTime) {
		this.payStartTime = payStartTime;
	}

	public String getPayOrderName() {
		return payOrderName;
	}

	public void setPayOrderName(String payOrderName) {
		this.payOrderName = payOrderName;
	}

	public String getCheckingRst() {
		return checkingRst;
	}

	public void setCheckingRst(String checkingRst) {
		this.checkingRst = checkingRst;
	}

	/**
	 * Returned as a boxed Integer that stays null when unset, so unboxing it into an int without a
	 * null check throws NullPointerException.
	 */
	public Integer getMatchFlag() {
		return matchFlag;
	}

	public void setMatchFlag(Integer matchFlag) {
		this.matchFlag = matchFlag;
	}

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getPayFeeTypeDesc() {
		return payFeeTypeDesc;
	}

	public void setPayFeeTypeDesc(String payFeeTypeDesc) {
		this.payFeeTypeDesc = payFeeTypeDesc;
	}

	/**
	 * Lists every field except operator and operatorName, and leaves out inherited fields because
	 * super.toString() is not called.
	 */
	public String toString() {
		return "BusiForConfirmQryPlatAndServiceFeeRspBO[payOrderNo=" + payOrderNo +", inquiryNo=" + inquiryNo + ", orderTime=" + orderTime + ", materialsClass="
				+ materialsClass + ", payMoney=" + payMoney + ", payPassDesc=" + payPassDesc + ", payStartTime=" + payStartTime +",payFinshTime="+payFinshTime+", paymentStatus=" + paymentStatus +
				", paymentStatusDesc=" + paymentStatusDesc + ", orderStatusDesc=" + orderStatusDesc +",applyNo=" + applyNo + ", mailStatusDesc=" + mailStatusDesc +
				", mailDetails=" + mailDetails + ", companyTypeDesc=" + companyTypeDesc +",supplierName=" + supplierName +
				", supplierId=" + supplierId + ", operUnitName=" + operUnitName + ", operUnitNo=" + operUnitNo +
				",mark=" + mark + ", payOrderName=" + payOrderName + ", checkingRst=" + checkingRst+ ", matchFlag=" + matchFlag+ ", payFeeTypeDesc=" + payFeeTypeDesc+"]";
	}
	
}
