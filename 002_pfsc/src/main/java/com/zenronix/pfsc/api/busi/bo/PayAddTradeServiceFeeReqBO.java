/*
 * Request object for adding a trade service fee payment: on top of PfscExtReqBaseBO it carries the
 * inquiry number, the payment order number, name and date, an order total and a separate payment
 * amount, and the receiving company type. It also holds the operating unit, supplier, operator and
 * plan user IDs, string-coded payment flag and fee type values, and a free-text mark. No field is
 * validated or defaulted here, and nothing ties the two amount fields to each other.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import com.zenronix.pfsc.enums.CompanyType;

import java.math.BigDecimal;
import java.util.Date;

public class PayAddTradeServiceFeeReqBO extends PfscExtReqBaseBO {
    /**
     * Fixed serialization ID, kept stable so instances serialized earlier can still be read back.
     */
    private static final long serialVersionUID = 6549097650652490806L;
    /**
     * 询价单号
     */
    private String inquiryNo;
    /**
     * 付款单编号
     */
    private String payOrderNo;
    /**
     * 付款单日期
     */
    private Date orderDate;
    /**
     * 付款单总金额
     */
    private BigDecimal orderTotalMoney;

    /**
     * 付款单名称
     */
    private String payOrderName;

    /**
     * 付款单金额
     */
    private BigDecimal payMoney;

    /**
     * 收款主体类型 细分到具体公司
     */
    private CompanyType companyType;

    /**
     * 操作单位编号(采购单位)
     */
    private Long operUnitNo;

    /**
     * 付款标识
     */
    private String payFlag;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 描述
     */
    private String mark;

    /**
     * 操作人编号/单据提交人 用户ID
     */
    private Long operator;

    /**
     * 付款费用业务类型
     */
    private String payFeeType;

    /**
     * 用户编号
     */
    private Long planUserId;

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getPayOrderName() {
        return payOrderName;
    }

    public void setPayOrderName(String payOrderName) {
        this.payOrderName = payOrderName;
    }

    /**
     * Static accessor for the serialization constant only; it touches no instance field.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getInquiryNo() {
        return inquiryNo;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * The mutable Date is kept by reference, so later changes to the caller's object show up in
     * this request.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public BigDecimal getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    /**
     * BigDecimal is immutable, but no scale or sign is imposed, so amounts arrive exactly as the
     * caller built them.
     */
    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayFlag() {
        return payFlag;
    }

    /**
     * Taken as an arbitrary string; which values are meaningful is decided by the code that reads
     * it.
     */
    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public CompanyType getCompanyType() {
        return companyType;
    }

    public void setCompanyType(CompanyType companyType) {
        this.companyType = companyType;
    }

    /**
     * Like payFlag, the fee type is an unchecked string.
     */
    public String getPayFeeType() {
        return payFeeType;
    }

    public void setPayFeeType(String payFeeType) {
        this.payFeeType = payFeeType;
    }

    public Long getPlanUserId() {
        return planUserId;
    }

    public void setPlanUserId(Long planUserId) {
        this.planUserId = planUserId;
    }
}
