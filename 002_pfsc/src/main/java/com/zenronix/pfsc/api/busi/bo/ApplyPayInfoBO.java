package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述: 单笔款项申请查询服务
 */
@Data
public class ApplyPayInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String paytableTypeStr;
    /**
     * 来源
     */
    private String source;
    private String sourceStr;
    /**
     * 供应商ID
     */
    private Long supplierId;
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
    private String payMathodStr;
    /**
     * 付款单号
     */
    private Long payno;
    private List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList;
}
