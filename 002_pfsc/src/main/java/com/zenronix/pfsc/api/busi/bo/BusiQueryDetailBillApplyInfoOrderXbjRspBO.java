/*
 * Carries one row of a paged order query result: the order, its payment order, supplier, operating
 * center, shipping and invoice details, held as plain fields with no logic. Each getter returns
 * its field as stored and each setter assigns it directly, so a caller fills the row field by
 * field and a serializer reads it back, with no field checked or derived. Unlike the other row
 * types here it has no toString, so logging it prints only the class name and hash code from
 * Object.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 对公客户对账单生成-businessApplyInfo-商品明细页面-分页查询接口出参实体<br/>
 */
public class BusiQueryDetailBillApplyInfoOrderXbjRspBO implements Serializable {
	/**
	 * Fixed stream version for Java serialization; changing it makes rows serialized under the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -30633332571405251L;
	/**
	 * 电子询价单编号(原型map)
	 */
	private String inquiryNo;
	/**
	 * 付款单编号
	 */
	private String payOrderNo;
	/**
	 * 下单日期
	 */
	private Date orderTime;
	/**
	 * 商品总额
	 */
	private BigDecimal orderTotalMoney;
	/**
	 * 已付金额
	 */
	private BigDecimal payMoney;
	/**
	 * 付款单名称
	 */
	private String payOrderName;
	/**
	 * 支付密码（收单的密码）
	 */
	private String payPass;
	/**
	 * 付款开始时间
	 */
	private Date payStartTime;
	/**
	 * 付款完成时间
	 */
	private Date payFinshTime;
	/**
	 * 支付状态(原型map)
	 */
	private String paymentStatus;
	/**
	 * 付款单状态(原型map)
	 */
	private String payOrderStatus;
	/**
	 * 企业类型（1：服务商，2：采购中心、3：第三方）
	 */
	private String companyType;
	/**
	 * 商品服务商编码
	 */
	private Long supplierId;
	/**
	 * 商品服务商名称
	 */
	private String supplierName;
	/**
	 * 支付状态（0：待支付，1：支付中，2：支付成功，3：全部支付失败，4：部分支付失败）
	 */
	private String orderPayStatus;
	/**
	 * 订单状态(订单状态（1待付款 2已付款 3已收货 4已取消 5审核中 6已提交 7已完结))
	 */
	private String orderStatus;
	/**
	 * 订单编号
	 * 价格确认单编码
	 */
	private String applyNo;
	/**
	 * 快递状态
	 */
	private String mailStatus;
	/**
	 * 收货信息
	 */
	private String mailDetails;
	/**
	 * 发票类型1电子普票 2纸质普票 3纸质专票 4电子专票
	 */
	private String invoiceType;
	/**
	 * 支付方式:1代表支付宝支付，2代表微信支付，3代表银行账户转账
	 */
	private String payMethod;
	/**
	 * 付款费用类型1.商品费用 2.运费 3.其他费用
	 */
	private String payFeeType;
	/**
	 * 支付方向1.对内 2.对外
	 */
	private String payFlag;
	/**
	 * 物资类型（物资类型F027）
	 */
	private String materialsClass;
	/**
	 * 运营中心
	 */
	private Long operUnitNo;
	/**
	 * 运营中心名称
	 */
	private String operUnitName;
	/**
	 * 预留字段
	 */
	private String mark;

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

    /**
     * Date is mutable and is stored and returned by reference, so a caller that changes the
     * returned instance changes this row too; the same holds for the other Date fields.
     */
    public Date getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Amounts are BigDecimal, so compare them with compareTo: new BigDecimal("10.0").equals(new
     * BigDecimal("10.00")) is false, while compareTo returns 0.
     */
    public BigDecimal getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(BigDecimal orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    /**
     * The paid amount and the order total are each stored as given; any relation between them is
     * up to the code that fills the row.
     */
    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayOrderName() {
        return payOrderName;
    }

    public void setPayOrderName(String payOrderName) {
        this.payOrderName = payOrderName;
    }

    public String getPayPass() {
        return payPass;
    }

    public void setPayPass(String payPass) {
        this.payPass = payPass;
    }

    public Date getPayStartTime() {
        return payStartTime;
    }

    public void setPayStartTime(Date payStartTime) {
        this.payStartTime = payStartTime;
    }

    public Date getPayFinshTime() {
        return payFinshTime;
    }

    public void setPayFinshTime(Date payFinshTime) {
        this.payFinshTime = payFinshTime;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * paymentStatus, payOrderStatus, orderPayStatus and orderStatus are four independent fields;
     * no setter updates another, so keeping them consistent is left to the caller.
     */
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPayOrderStatus() {
        return payOrderStatus;
    }

    public void setPayOrderStatus(String payOrderStatus) {
        this.payOrderStatus = payOrderStatus;
    }

    /**
     * Codes are Strings, so match them with equals, for example "1".equals(getCompanyType()); ==
     * would compare references, not text.
     */
    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    /**
     * Boxed Long may be null when unset; unboxing a null into a long throws NullPointerException.
     * The same applies to operUnitNo.
     */
    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getOrderPayStatus() {
        return orderPayStatus;
    }

    public void setOrderPayStatus(String orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getMailStatus() {
        return mailStatus;
    }

    public void setMailStatus(String mailStatus) {
        this.mailStatus = mailStatus;
    }

    public String getMailDetails() {
        return mailDetails;
    }

    public void setMailDetails(String mailDetails) {
        this.mailDetails = mailDetails;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * payMethod, payFeeType and payFlag hold their codes as text and are not checked, so any
     * String, including one outside the listed values, is kept.
     */
    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayFeeType() {
        return payFeeType;
    }

    public void setPayFeeType(String payFeeType) {
        this.payFeeType = payFeeType;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public String getMaterialsClass() {
        return materialsClass;
    }

    public void setMaterialsClass(String materialsClass) {
        this.materialsClass = materialsClass;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public String getOperUnitName() {
        return operUnitName;
    }

    public void setOperUnitName(String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Static accessor for the serialization constant; it reads no instance state and returns the
     * same value for every row.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
