package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class PayableDetailBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 应付单状态
     */
    private String payableStatus;
    private String payableStatusStr;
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
     * 申请人ID
     */
    private Long operatorId;
    private String operatorStr;
    /**
     * 付款方式
     */
    private String payType;
    /**
     * 付款类型描述
     */
    private String payTypeStr;
    private String payTypeName;
    private String professionalDepartDescr;
    /**
     * 专业部门ID
     */
    private Long professionalDepartId;
    /**
     * 业务部门
     */
    private String serviceDepartDescr;
    /**
     * 服务部门ID
     */
    private Long serviceDepartId;
    private String branchCompanyName;
    /**
     * 应付金额
     */
    private BigDecimal payableAmt;
    /**
     * 已支付金额
     */
    private BigDecimal paidAmt;
    /**
     * 待支付金额
     */
    private BigDecimal pendingAmt;
    private String allInPaying;
    /**
     * 应付类型
     */
    private Integer payableType;
    private String payableTypeStr;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    private String approveStatusStr;
    private String approveResultStr;
    private String saleVoucherId;
    private BigDecimal payingAmt;
}
