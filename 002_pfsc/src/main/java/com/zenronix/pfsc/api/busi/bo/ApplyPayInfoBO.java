/*
 * Serializable carrier that mixes stored payment-application data with search criteria: display
 * Strings (the ...Str and ...Descr fields) sit beside their codes, and bounds such as
 * minPayAmt/maxPayAmt and applyDateStart/applyDateEnd bracket searches. It extends no base class,
 * so it has none of the shared request or response fields. Lombok @Data generates accessors,
 * equals, hashCode and toString over every field, including the nested purchaseOrderDetailList.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;
import java.util.List;

/**
 * 类描述: 单笔款项申请查询服务
 */
@Data
public class ApplyPayInfoBO implements Serializable {
    /**
     * Fixed at 1L, so serialized copies stay readable only while field changes remain compatible;
     * raise it if a field is removed or retyped.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Display text paired with the Integer paytableType further down; nothing derives one from the
     * other, so whoever fills them must keep both in step.
     */
    private String paytableTypeStr;
    /**
     * 来源
     */
    private String source;
    /**
     * Display text for source, set independently of it.
     */
    private String sourceStr;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * String companion to the Long supplierId; nothing here converts between them.
     */
    private String supplierStr;
    /**
     * 支付状态Str
     */
    private String payStatusStr;
    /**
     * 申请人ID
     */
    private Long operatorId;
    /**
     * 操作人名字
     */
    private String operatorName;
    /**
     * Name companion of the Long branchCompany field further down.
     */
    private String branchCompanyName;
    /**
     * 支付状态
     */
    private String payStatus;
    private String applyClosed;
    /**
     * 资金审批状态
     */
    private String financialStatus;
    /**
     * 账务审核状态描述
     */
    private String financialStatusDescr;
    /**
     * 审批状态
     */
    private String approvalStatus;
    /**
     * 核准状态描述
     */
    private String approvalStatusDescr;
    /**
     * 最后操作人
     */
    private String lastOperator;
    /**
     * Nullable Integer, so an unset day count is null rather than 0.
     */
    private Integer outDays;
    /**
     * 付款方式
     */
    private String payChannel;
    /**
     * 付款方式名称
     */
    private String payChannelStr;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 付款方式：银行转账 (必填)
     */
    private String payMathod;
    /**
     * Display companion of payMathod; both are plain Strings set separately.
     */
    private String payMathodStr;
    /**
     * 付款单号
     */
    private String payno;
    private List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList;
    /**
     * 付款申请流水号
     */
    private String paySerialNo;
    /**
     * 申请日期
     */
    private Date applyDate;
    /**
     * 金额
     */
    private BigDecimal payAmt;
    /**
     * 付款账号
     */
    private String payAcctNo;
    /**
     * 收款账户名称-银行账号
     */
    private String receiptAcctNo;
    /**
     * 批次号
     */
    private Long ssn;
    /**
     * 备注
     */
    private String remark;
    /**
     * 联系电话
     */
    private String contactNo;
    /**
     * 联系人
     */
    private String contactName;
    /**
     * 供应商编号
     */
    private String supplierNo;
    /**
     * 收款方名称
     */
    private String recAcctName;
    /**
     * 开户行名称
     */
    private String openBankName;
    /**
     * 企业id
     */
    private Long companyId;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 分公司
     */
    private Long branchCompany;
    /**
     * 付款凭据
     */
    private String payVoucher;
    /**
     * 支付凭证名称
     */
    private String payVoucherName;
    /**
     * 申请单编号
     */
    private List<String> payNos;
    /**
     * 查询页ApplyType的值
     */
    private String payInfoType;
    /**
     * 付款天数
     */
    private String payInfoDays;
    /**
     * 付款初始化时间
     */
    private Date payInitTime;
    /**
     * 单据编号
     */
    private String billNo;
    /**
     * 采购合同编号
     */
    private String purchaseOrderCodeLike;
    /**
     * 合同名称
     */
    private String purchaseOrderNameLike;
    /**
     * 发票金额Start
     */
    private BigDecimal minPayAmt;
    /**
     * 发票金额End
     */
    private BigDecimal maxPayAmt;
    /**
     * 开始时间
     */
    private Date startDate;
    /**
     * 结束时间
     */
    private Date endDate;
    /**
     * 申请日期开始区间
     */
    private Date applyDateStart;
    /**
     * 申请日期结束区间
     */
    private Date applyDateEnd;
    /**
     * Differs from List<String> payNos only in letter case and element type; the two are separate
     * properties, reached through getPaynos and getPayNos.
     */
    private List<Long> paynos;
    /**
     * 采购单编号
     */
    private Long purchaseNo;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * Integer code whose display text goes in paytableTypeStr; null means not set.
     */
    private Integer paytableType;
    /**
     * 联行号
     */
    private String bankLineCode;
    /**
     * 付款方式
     */
    private String payMode;
    /**
     * 付款类型
     */
    private String payType;
    /**
     * 原因
     */
    private String reasons;
    /**
     * 审批环节
     */
    private String stepId;
    /**
     * 付款日期
     */
    private Date payDate;
    /**
     * 付款凭证(JSON)
     */
    private String payVoucherJson;
}
