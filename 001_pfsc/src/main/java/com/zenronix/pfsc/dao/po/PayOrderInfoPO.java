/*
 * Carries one payment order's data: identifiers, supplier, year and month, status, amounts, and
 * the user and time recorded for deduction, confirmation, payment registration, result
 * confirmation and signing. Every field is read and written through plain accessors with no
 * validation, so any field may be null. createTimeStart and createTimeEnd form a start and end
 * pair kept apart from createTime itself. The class implements Serializable but does not override
 * equals or hashCode, so two instances compare equal only when they are the same object.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>Title: PayOrderInfoPO </p>
 */
public class PayOrderInfoPO implements Serializable {
    /**
     * 支付单ID
     */
    private Long payOrderId;
    /**
     * 支付单编号
     */
    private String payOrderCode;
    /**
     * 支付单类型
     */
    private String payOrderType;
    /**
     * 支付申请码
     */
    private String applyNo;


    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 支付单年份
     */
    private String payOrderYear;
    /**
     * 支付单月份
     */
    private String payOrderMonth;
    /**
     * 支付单状态
     */
    private String payOrderStatus;
    /**
     * 支付单明细单数量
     */
    private Long orderCount;
    /**
     * 单据总金额
     */
    private BigDecimal documentAmount;
    /**
     * 抵扣金额
     */
    private BigDecimal deductionAmount;
    /**
     * 扣减人ID
     */
    private Long deductionUserId;
    /**
     * 扣减人名称
     */
    private String deductionUserName;
    /**
     * 扣减时间
     */
    private Date deductionTime;
    /**
     * 实付金额
     */
    private BigDecimal actualAmount;
    /**
     * 支付单生成时间
     */
    private Date createTime;
    /**
     * 支付单生成时间 开始
     */
    private Date createTimeStart;
    /**
     * 支付单生成时间 结束
     */
    private Date createTimeEnd;
    /**
     * 支付单确认时间
     */
    private Date confirmTime;
    /**
     * 支付单确认人ID
     */
    private Long confirmUserId;
    /**
     * 支付单确认人名称
     */
    private String confirmUserName;
    /**
     * 支付单提交时间
     */
    private Date payRegisterTime;
    /**
     * 支付单提交人ID
     */
    private Long payRegisterUserId;
    /**
     * 支付单提交人名称
     */
    private String payRegisterUserName;
    /**
     * 支付单渠道
     */
    private String payChannel;
    /**
     * 支付单类型
     */
    private String payType;
    /**
     * 支付回单
     */
    private String payVoucher;
    /**
     * 支付回单名称
     */
    private String payVoucherName;
    /**
     * 支付结果确认时间
     */
    private Date payStatusConfirmTime;
    /**
     * 支付结果确认人ID
     */
    private Long payStatusConfirmUserId;
    /**
     * 支付结果确认人名称
     */
    private String payStatusConfirmUserName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 签收人ID
     */
    private Long signUserId;
    /**
     * 签收人名称
     */
    private String signUserName;
    /**
     * 签收时间
     */
    private Date signTime;

    /**
     * A fixed id keeps serialized instances readable after compatible edits such as adding a
     * field; without it the runtime derives an id from the class structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the stored reference itself. Date is mutable, so a caller that changes the returned
     * object also changes this object's start bound.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    /**
     * Keeps the caller's Date reference without copying it and without checking it against
     * createTimeEnd, so a start later than the end is accepted.
     */
    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    /**
     * No ordering rule links this to createTimeStart or createTime, so an end earlier than the
     * start is stored unchanged.
     */
    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    /**
     * Accepts null, which leaves the id unset; nothing in this class assigns or generates ids.
     */
    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public String getPayOrderType() {
        return payOrderType;
    }

    public void setPayOrderType(String payOrderType) {
        this.payOrderType = payOrderType;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }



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

    public String getPayOrderYear() {
        return payOrderYear;
    }

    public void setPayOrderYear(String payOrderYear) {
        this.payOrderYear = payOrderYear;
    }

    public String getPayOrderMonth() {
        return payOrderMonth;
    }

    public void setPayOrderMonth(String payOrderMonth) {
        this.payOrderMonth = payOrderMonth;
    }

    public String getPayOrderStatus() {
        return payOrderStatus;
    }

    public void setPayOrderStatus(String payOrderStatus) {
        this.payOrderStatus = payOrderStatus;
    }

    /**
     * Returns whatever was last set; the class never counts detail records itself.
     */
    public Long getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Long orderCount) {
        this.orderCount = orderCount;
    }

    public BigDecimal getDocumentAmount() {
        return documentAmount;
    }

    /**
     * documentAmount, deductionAmount and actualAmount are stored independently. For example,
     * setting 100 here and 30 through setDeductionAmount leaves actualAmount as it was until it is
     * set itself, because no setter recomputes or checks the others.
     */
    public void setDocumentAmount(BigDecimal documentAmount) {
        this.documentAmount = documentAmount;
    }

    public BigDecimal getDeductionAmount() {
        return deductionAmount;
    }

    /**
     * BigDecimal keeps its scale, so 30 and 30.00 are stored exactly as passed and print
     * differently in toString.
     */
    public void setDeductionAmount(BigDecimal deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public Long getDeductionUserId() {
        return deductionUserId;
    }

    public void setDeductionUserId(Long deductionUserId) {
        this.deductionUserId = deductionUserId;
    }

    public String getDeductionUserName() {
        return deductionUserName;
    }

    public void setDeductionUserName(String deductionUserName) {
        this.deductionUserName = deductionUserName;
    }

    public Date getDeductionTime() {
        return deductionTime;
    }

    /**
     * Like the other Date setters, stores the reference as passed, so later changes the caller
     * makes to that Date are visible through getDeductionTime.
     */
    public void setDeductionTime(Date deductionTime) {
        this.deductionTime = deductionTime;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    /**
     * Negative and null amounts are accepted; no range rule applies here.
     */
    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Independent of createTimeStart and createTimeEnd: setting it does not move those bounds, and
     * they do not constrain it.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Date confirmTime) {
        this.confirmTime = confirmTime;
    }

    public Long getConfirmUserId() {
        return confirmUserId;
    }

    /**
     * The id and confirmUserName are separate fields with separate setters. Updating one leaves
     * the other unchanged, so the two match only if both are set.
     */
    public void setConfirmUserId(Long confirmUserId) {
        this.confirmUserId = confirmUserId;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public Date getPayRegisterTime() {
        return payRegisterTime;
    }

    public void setPayRegisterTime(Date payRegisterTime) {
        this.payRegisterTime = payRegisterTime;
    }

    public Long getPayRegisterUserId() {
        return payRegisterUserId;
    }

    public void setPayRegisterUserId(Long payRegisterUserId) {
        this.payRegisterUserId = payRegisterUserId;
    }

    public String getPayRegisterUserName() {
        return payRegisterUserName;
    }

    public void setPayRegisterUserName(String payRegisterUserName) {
        this.payRegisterUserName = payRegisterUserName;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * payType is a separate field from payOrderType, even though both carry the same field
     * comment; each getter returns only its own field.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * payVoucher and payVoucherName are stored apart; setting one does not fill in the other.
     */
    public String getPayVoucher() {
        return payVoucher;
    }

    public void setPayVoucher(String payVoucher) {
        this.payVoucher = payVoucher;
    }

    public Date getPayStatusConfirmTime() {
        return payStatusConfirmTime;
    }

    public void setPayStatusConfirmTime(Date payStatusConfirmTime) {
        this.payStatusConfirmTime = payStatusConfirmTime;
    }

    public Long getPayStatusConfirmUserId() {
        return payStatusConfirmUserId;
    }

    public void setPayStatusConfirmUserId(Long payStatusConfirmUserId) {
        this.payStatusConfirmUserId = payStatusConfirmUserId;
    }

    public String getPayStatusConfirmUserName() {
        return payStatusConfirmUserName;
    }

    public void setPayStatusConfirmUserName(String payStatusConfirmUserName) {
        this.payStatusConfirmUserName = payStatusConfirmUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getSignUserId() {
        return signUserId;
    }

    public void setSignUserId(Long signUserId) {
        this.signUserId = signUserId;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public Date getSignTime() {
        return signTime;
    }

    public void setSignTime(Date signTime) {
        this.signTime = signTime;
    }

    /**
     * payVoucherName is not included in toString, so a name set here never appears in text built
     * by that method.
     */
    public String getPayVoucherName() {
        return payVoucherName;
    }

    public void setPayVoucherName(String payVoucherName) {
        this.payVoucherName = payVoucherName;
    }

    /**
     * Builds one line in field-declaration order, wrapping String values in single quotes and
     * printing other types bare; createTimeStart, createTimeEnd and payVoucherName are left out.
     */
    @Override
    public String toString(){
        // Concatenation turns null into the text null. An unset payOrderCode prints as
        // payOrderCode='null', the same as a code holding the string null, while an unset
        // supplierId prints as supplierId=null.
        return "PayOrderInfoPO{" +
                "payOrderId=" + payOrderId +
                ", payOrderCode='" + payOrderCode + '\'' +
                ", payOrderType='" + payOrderType + '\'' +
                ", applyNo='" + applyNo + '\'' +
                ", supplierId=" + supplierId +
                ", supplierName='" + supplierName + '\'' +
                ", payOrderYear='" + payOrderYear + '\'' +
                ", payOrderMonth='" + payOrderMonth + '\'' +
                ", payOrderStatus='" + payOrderStatus + '\'' +
                ", orderCount=" + orderCount +
                ", documentAmount=" + documentAmount +
                ", deductionAmount=" + deductionAmount +
                ", deductionUserId=" + deductionUserId +
                ", deductionUserName='" + deductionUserName + '\'' +
                ", deductionTime=" + deductionTime +
                ", actualAmount=" + actualAmount +
                ", createTime=" + createTime +
                ", confirmTime=" + confirmTime +
                ", confirmUserId=" + confirmUserId +
                ", confirmUserName='" + confirmUserName + '\'' +
                ", payRegisterTime=" + payRegisterTime +
                ", payRegisterUserId=" + payRegisterUserId +
                ", payRegisterUserName='" + payRegisterUserName + '\'' +
                ", payChannel='" + payChannel + '\'' +
                ", payType='" + payType + '\'' +
                ", payVoucher='" + payVoucher + '\'' +
                ", payStatusConfirmTime=" + payStatusConfirmTime +
                ", payStatusConfirmUserId=" + payStatusConfirmUserId +
                ", payStatusConfirmUserName='" + payStatusConfirmUserName + '\'' +
                ", remark='" + remark + '\'' +
                ", signUserId=" + signUserId +
                ", signUserName='" + signUserName + '\'' +
                ", signTime=" + signTime +
                '}';
    }
}
