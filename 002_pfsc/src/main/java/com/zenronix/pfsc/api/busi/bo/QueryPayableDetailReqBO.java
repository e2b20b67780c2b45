/*
 * Holds the criteria for a paged query over payable records: supplier, source, a date range,
 * status, order code and name, an amount range, departments, approval data, occupancy and overdue
 * day counts, and more. Each field is nullable with a plain getter and setter. No method validates
 * or reconciles them, so the code reading the object decides how exact values, like-patterns and
 * ranges interact when several are set. toString reports only the first group of fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class QueryPayableDetailReqBO extends PfscExtReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long supplierId;

    /**
     * A String here, while the purchase-order request classes use a Long for source.
     */
    private String source;

    /**
     * The start and end bounds are independent. Either may be null, and nothing checks that start
     * precedes end.
     */
    private Date startDate;

    private Date endDate;

    private String payableStatus;

    /**
     * The like-pattern and the exact code are separate fields and can both be set at once. Which
     * one wins is left to the reader of the request.
     */
    private String purchaseOrderCodeLike;
    private String purchaseOrderCode;

    private String purchaseOrderNameLike;

    /**
     * Paired with maxPayableAmt as an amount range. Under BigDecimal.equals, 1.0 and 1.00 differ
     * because their scales differ, but compareTo treats them as equal, so bound checks should use
     * compareTo.
     */
    private BigDecimal minPayableAmt;

    private BigDecimal maxPayableAmt;

    private Long professionalDepartId;

    private Long serviceDepartId;

    private Long operUnitNo;

    private Long branchCompany;
    /**
     * An Integer rather than a Boolean, so any int value can be stored. Null means the criterion
     * was not given.
     */
    private Integer isShop;
    private String notificationNo;
    private Long purchaseNo;
    //应付单ID列表
    private List<String> payableNos;
    //应付单Id
    private String payableNo;

    //占用天数，单个
    private Integer paymentDays;
    //占用天数，范围-开始
    private Integer paymentDaysStart;
    //占用天数，范围-结束
    private Integer paymentDaysEnd;
    //逾期罚金
    private BigDecimal overduePenalty;

    //逾期天数
    private Integer overdueDays;
    //逾期天数，范围-开始
    private Integer overdueDaysStart;
    //逾期天数，范围-结束
    private Integer overdueDaysEnd;
    //审批状态 --1.审批中 2.审批通过3.审批拒绝
    private Integer approveStatus;
    //审批结果 0-审批中 1-审批通过 2-审批拒绝
    private Integer approveResult;

    //审批人ID
    private Long approveUserId;

    //审批人员姓名
    private String approveUserName;

    //审批时间
    private Date approveTime;
    /** 审批时间--起始时间 */
    private Date approveTimeStart;
    /** 审批时间--结束时间 */
    private Date approveTimeEnd;

    private String purchaseName;

    /** 应付类型 */
    private Integer payableType;
    /** 待发起人 */
    private Long openatorId;

    /** 申请编号 */
    private String applyNo;

    /**
     * The overdue-day start and end bounds sit next to a single overdueDays value. Nothing stops a
     * caller from setting both the single value and the range.
     */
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

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public Long getOpenatorId() {
        return openatorId;
    }

    public void setOpenatorId(Long openatorId) {
        this.openatorId = openatorId;
    }

    public Integer getPayableType() {
        return payableType;
    }

    public void setPayableType(Integer payableType) {
        this.payableType = payableType;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    /**
     * The single paymentDays value and its start/end range are separate fields. Their accessors
     * are not grouped together, so check all three when adding a related field.
     */
    public Integer getPaymentDays() {
        return paymentDays;
    }

    public String getPayableNo() {
        return payableNo;
    }

    public void setPayableNo(String payableNo) {
        this.payableNo = payableNo;
    }

    public void setPaymentDays(Integer paymentDays) {
        this.paymentDays = paymentDays;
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

    /**
     * This field and approveResult code the same outcomes with different numbers. Approved is 2
     * here but 1 in approveResult, so a value cannot be copied from one to the other unchanged.
     */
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

    /**
     * approveTime holds one exact time, while this field and approveTimeEnd form a range. All
     * three are independent nullable fields.
     */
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

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    /**
     * Returns the same list object that was set, not a copy. Edits to it change this request's set
     * of payable ids.
     */
    public List<String> getPayableNos() {
        return payableNos;
    }

    public void setPayableNos(List<String> payableNos) {
        this.payableNos = payableNos;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPayableStatus() {
        return payableStatus;
    }

    public void setPayableStatus(String payableStatus) {
        this.payableStatus = payableStatus;
    }

    public String getPurchaseOrderCodeLike() {
        return purchaseOrderCodeLike;
    }

    public void setPurchaseOrderCodeLike(String purchaseOrderCodeLike) {
        this.purchaseOrderCodeLike = purchaseOrderCodeLike;
    }

    public String getPurchaseOrderNameLike() {
        return purchaseOrderNameLike;
    }

    public void setPurchaseOrderNameLike(String purchaseOrderNameLike) {
        this.purchaseOrderNameLike = purchaseOrderNameLike;
    }

    public BigDecimal getMinPayableAmt() {
        return minPayableAmt;
    }

    public void setMinPayableAmt(BigDecimal minPayableAmt) {
        this.minPayableAmt = minPayableAmt;
    }

    public BigDecimal getMaxPayableAmt() {
        return maxPayableAmt;
    }

    public void setMaxPayableAmt(BigDecimal maxPayableAmt) {
        this.maxPayableAmt = maxPayableAmt;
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

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public Long getBranchCompany() {
        return branchCompany;
    }

    public void setBranchCompany(Long branchCompany) {
        this.branchCompany = branchCompany;
    }

    /**
     * Boxed Integer, so unboxing an unset value throws a NullPointerException.
     */
    public Integer getIsShop() {
        return isShop;
    }

    public void setIsShop(Integer isShop) {
        this.isShop = isShop;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    @Override
    public String toString() {
        // Covers the fields from supplierId through serviceDepartId only. Approval, day-count,
        // penalty, id-list and other later fields are not shown in logs.
        return "QueryPayableDetailReqBO [supplierId=" + supplierId + ", source=" + source
                + ", startDate=" + startDate + ", endDate=" + endDate + ", payableStatus="
                + payableStatus + ", purchaseOrderCodeLike=" + purchaseOrderCodeLike
                + ", purchaseOrderNameLike=" + purchaseOrderNameLike + ", minPayableAmt="
                + minPayableAmt + ", maxPayableAmt=" + maxPayableAmt + ", professionalDepartId="
                + professionalDepartId + ", serviceDepartId=" + serviceDepartId + "]";
    }


}
