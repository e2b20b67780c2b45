/*
 * Detail of one payment application: the payable record and its amounts, order and purchase links,
 * departments, approval data, and date and day ranges. Several fields have a String partner ending
 * in Str that holds display text, and the setters treat each pair as two unrelated values. Range
 * bounds such as approveTimeStart and approveTimeEnd are plain nullable fields, with no check that
 * the start comes before the end.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.util.List;
import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;

@Data
public class ApplyDetailVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 应付类型
     */
    private Integer payableType;
    /**
     * Display text for payableType, set apart from it.
     */
    private String payableTypeStr;
    /**
     * 状态
     */
    private String status;
    /**
     * Display text for a result status. It is not linked to the status field above.
     */
    private String payResultStatusStr;
    /**
     * 来源
     */
    private String source;
    /**
     * Display text for source.
     */
    private String sourceStr;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * Display name for supplierId, distinct from supplierName further down. The two are set
     * independently.
     */
    private String supplierStr;
    /**
     * 申请人ID
     */
    private Long operatorId;
    /**
     * Display name for operatorId.
     */
    private String operatorStr;
    /**
     * 应付单号
     */
    private String payableNo;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 应付金额
     */
    private BigDecimal payableAmt;
    /** 本次申请付款金额 */
    private BigDecimal amt;
    /**
     * 已支付金额
     */
    private BigDecimal paidAmt;
    /**
     * 待支付金额
     */
    private BigDecimal pendingAmt;
    /**
     * 支付日期
     */
    private Date paidDate;
    /**
     * 应付单状态
     */
    private String payableStatus;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
    /**
     * 采购计划名称
     */
    private String purchaseOrderName;
    /**
     * 框架编号
     */
    private String plaAgreementCode;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 付款方式
     */
    private String payType;
    /**
     * 待核销金额
     */
    private BigDecimal needAgainstAmt;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 订单列表
     */
    private List<Long> orderIdList;
    /**
     * 专业部门ID
     */
    private Long professionalDepartId;
    /**
     * 服务部门ID
     */
    private Long serviceDepartId;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 分公司
     */
    private Long branchCompany;
    /**
     * 采购单编号
     */
    private Long purchaseNo;
    /**
     * 备案ID
     */
    private Long contractId;
    /**
     * 占用天数，范围-开始
     */
    private Integer paymentDays;
    /**
     * 占用天数，范围-结束
     */
    private Integer paymentDaysStart;
    /**
     * 逾期罚金
     */
    private Integer paymentDaysEnd;
    /**
     * 逾期天数
     */
    private BigDecimal overduePenalty;
    /**
     * 逾期天数，范围-开始
     */
    private Integer overdueDays;
    /**
     * 审批结果 0-审批中 1-审批通过 2-审批拒绝
     */
    private Integer approveStatus;
    /**
     * 审批人ID
     */
    private Integer approveResult;
    /**
     * 审批人员姓名
     */
    private Long approveUserId;
    /**
     * 审批时间
     */
    private String approveUserName;
    /**
     * Kept separate from approveTimeStart and approveTimeEnd, which follow and bound a range
     * rather than one moment.
     */
    private Date approveTime;
    /**
     * 审批时间--起始时间
     */
    private Date approveTimeStart;
    /**
     * 审批时间--结束时间
     */
    private Date approveTimeEnd;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 逾期天数，范围-结束
     */
    private Integer overdueDaysStart;
    /**
     * 审批状态 --1.审批中 2.审批通过3.审批拒绝
     */
    private Integer overdueDaysEnd;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
}
