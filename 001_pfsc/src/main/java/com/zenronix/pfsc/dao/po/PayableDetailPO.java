/*
 * Carries payable records and the filters used to look them up, in one mutable bean with a getter
 * and setter per field. Record values (payable number, supplier, amounts, status, order and
 * approval data) sit next to query-only inputs: Start/End pairs for payment days, approval time
 * and overdue days, a list of order ids and a sort string. The class defines no equals or
 * hashCode, so instances compare by identity. getOrderBy normalizes its value, while toString
 * prints only part of the fields and shows orderBy raw. Unlike the other beans in this package it
 * does not implement Serializable.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class PayableDetailPO {
    private String payableNo;

    private Long operatorId;

    private String notificationNo;

    private String source;

    private Long supplierId;

    private String supplierName;

    /**
     * payableAmt, paidAmt and pendingAmt are three separate fields; the class computes none of
     * them from the others, so a caller that changes one must update the rest itself.
     */
    private BigDecimal payableAmt;

    private BigDecimal paidAmt;

    private BigDecimal pendingAmt;

    private Date paidDate;

    private String payableStatus;

    private String purchaseOrderCode;

    private String purchaseOrderName;

    private String plaAgreementCode;

    private Long orderId;

    /**
     * payType is a String, while payableType further down is an Integer; both are stored as given
     * and nothing here converts between them.
     */
    private String payType;

    private BigDecimal needAgainstAmt;

    private Date createDate;

    /**
     * Raw sort value as set by the caller; getOrderBy returns a trimmed copy, but toString prints
     * this raw field.
     */
    private String orderBy;

    /**
     * List reference stored as passed in; the setter and getter share the same list object with
     * the caller.
     */
    private List<Long> orderIdList;

    private Long professionalDepartId;

    private Long serviceDepartId;

    private Long inspectionId;

    private Long branchCompany;

    private Long purchaseNo;

    private Long contractId;

    /**
     * paymentDays holds a single value, while paymentDaysStart and paymentDaysEnd form a range; no
     * check ties the bounds together or requires start to be at most end.
     */
    private Integer paymentDays;

    private Integer paymentDaysStart;

    private Integer paymentDaysEnd;

    private BigDecimal overduePenalty;

    private Integer overdueDays;

    private Integer approveStatus;

    private Integer approveResult;

    private Long approveUserId;

    private String approveUserName;

    private Date approveTime;

    /**
     * Approval time range bounds, kept separate from approveTime; either may be null, and the
     * class does not enforce that start precedes end.
     */
    private Date approveTimeStart;

    private Date approveTimeEnd;

    private String purchaseName;

    private Integer payableType;

    private String applyNo;

    /**
     * Overdue-day range bounds, independent of overdueDays; nulls and reversed bounds are stored
     * unchanged.
     */
    private Integer overdueDaysStart;

    private Integer overdueDaysEnd;

    /**
     * Not included in toString, so its value is not visible in logged output of this object.
     */
    private BigDecimal orderAmt;

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Integer getOverdueDaysStart() {
        return overdueDaysStart;
    }

    public void setOverdueDaysStart(Integer overdueDaysStart) {
        this.overdueDaysStart = overdueDaysStart;
    }

    public Integer getOverdueDaysEnd() {
        return overdueDaysEnd;
    }

    public void setOverdueDaysEnd(Integer overdueDaysEnd) {
        this.overdueDaysEnd = overdueDaysEnd;
    }

    public Integer getPayableType() {
        return payableType;
    }

    public void setPayableType(Integer payableType) {
        this.payableType = payableType;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public Integer getPaymentDaysStart() {
        return paymentDaysStart;
    }

    public void setPaymentDaysStart(Integer paymentDaysStart) {
        this.paymentDaysStart = paymentDaysStart;
    }

    public Integer getPaymentDaysEnd() {
        return paymentDaysEnd;
    }

    public void setPaymentDaysEnd(Integer paymentDaysEnd) {
        this.paymentDaysEnd = paymentDaysEnd;
    }

    public Date getApproveTimeStart() {
        return approveTimeStart;
    }

    public void setApproveTimeStart(Date approveTimeStart) {
        this.approveTimeStart = approveTimeStart;
    }

    public Date getApproveTimeEnd() {
        return approveTimeEnd;
    }

    public void setApproveTimeEnd(Date approveTimeEnd) {
        this.approveTimeEnd = approveTimeEnd;
    }

    public Integer getPaymentDays() {
        return paymentDays;
    }

    public void setPaymentDays(Integer paymentDays) {
        this.paymentDays = paymentDays;
    }

    public BigDecimal getOverduePenalty() {
        return overduePenalty;
    }

    public void setOverduePenalty(BigDecimal overduePenalty) {
        this.overduePenalty = overduePenalty;
    }

    public Integer getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(Integer overdueDays) {
        this.overdueDays = overdueDays;
    }

    public Integer getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    public Integer getApproveResult() {
        return approveResult;
    }

    public void setApproveResult(Integer approveResult) {
        this.approveResult = approveResult;
    }

    public Long getApproveUserId() {
        return approveUserId;
    }

    public void setApproveUserId(Long approveUserId) {
        this.approveUserId = approveUserId;
    }

    public String getApproveUserName() {
        return approveUserName;
    }

    public void setApproveUserName(String approveUserName) {
        this.approveUserName = approveUserName;
    }

    public Date getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(Date approveTime) {
        this.approveTime = approveTime;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getPayableNo() {
        return payableNo;
    }

    public void setPayableNo(String payableNo) {
        this.payableNo = payableNo;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public BigDecimal getPayableAmt() {
        return payableAmt;
    }

    public void setPayableAmt(BigDecimal payableAmt) {
        this.payableAmt = payableAmt;
    }

    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(BigDecimal paidAmt) {
        this.paidAmt = paidAmt;
    }

    public BigDecimal getPendingAmt() {
        return pendingAmt;
    }

    public void setPendingAmt(BigDecimal pendingAmt) {
        this.pendingAmt = pendingAmt;
    }

    public Date getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(Date paidDate) {
        this.paidDate = paidDate;
    }

    public String getPayableStatus() {
        return payableStatus;
    }

    public void setPayableStatus(String payableStatus) {
        this.payableStatus = payableStatus;
    }

    public String getOrderBy() {
        // Returns an empty string for null and strips surrounding whitespace otherwise, so callers
        // never receive null; for example, "  createDate desc " comes back as "createDate desc".
        return orderBy == null ? "" : orderBy.trim();
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public BigDecimal getNeedAgainstAmt() {
        return needAgainstAmt;
    }

    public void setNeedAgainstAmt(BigDecimal needAgainstAmt) {
        this.needAgainstAmt = needAgainstAmt;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public String getPurchaseOrderName() {
        return purchaseOrderName;
    }

    public void setPurchaseOrderName(String purchaseOrderName) {
        this.purchaseOrderName = purchaseOrderName;
    }

    public String getPlaAgreementCode() {
        return plaAgreementCode;
    }

    public void setPlaAgreementCode(String plaAgreementCode) {
        this.plaAgreementCode = plaAgreementCode;
    }

    public List<Long> getOrderIdList() {
        // Hands back the same list instance that was set, so modifying it alters this object's
        // state; null is returned if none was set.
        return orderIdList;
    }

    public void setOrderIdList(List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public Long getProfessionalDepartId() {
        return professionalDepartId;
    }

    public void setProfessionalDepartId(Long professionalDepartId) {
        this.professionalDepartId = professionalDepartId;
    }

    public Long getServiceDepartId() {
        return serviceDepartId;
    }

    public void setServiceDepartId(Long serviceDepartId) {
        this.serviceDepartId = serviceDepartId;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public Long getBranchCompany() {
        return branchCompany;
    }

    public void setBranchCompany(Long branchCompany) {
        this.branchCompany = branchCompany;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    @Override
    public String toString() {
        // Lists 25 of the 44 fields. supplierName, the paymentDays and overdue fields,
        // overduePenalty, the approve fields, purchaseName, payableType, applyNo and orderAmt are
        // omitted. orderBy is printed unnormalized, so a null shows as orderBy='null'.
        return "PayableDetailPO{" +
                "payableNo='" + payableNo + '\'' +
                ", operatorId=" + operatorId +
                ", notificationNo='" + notificationNo + '\'' +
                ", source='" + source + '\'' +
                ", supplierId=" + supplierId +
                ", payableAmt=" + payableAmt +
                ", paidAmt=" + paidAmt +
                ", pendingAmt=" + pendingAmt +
                ", paidDate=" + paidDate +
                ", payableStatus='" + payableStatus + '\'' +
                ", purchaseOrderCode='" + purchaseOrderCode + '\'' +
                ", purchaseOrderName='" + purchaseOrderName + '\'' +
                ", plaAgreementCode='" + plaAgreementCode + '\'' +
                ", orderId=" + orderId +
                ", payType='" + payType + '\'' +
                ", needAgainstAmt=" + needAgainstAmt +
                ", createDate=" + createDate +
                ", orderBy='" + orderBy + '\'' +
                ", orderIdList=" + orderIdList +
                ", professionalDepartId=" + professionalDepartId +
                ", serviceDepartId=" + serviceDepartId +
                ", inspectionId=" + inspectionId +
                ", branchCompany=" + branchCompany +
                ", purchaseNo=" + purchaseNo +
                ", contractId=" + contractId +
                '}';
    }
}
