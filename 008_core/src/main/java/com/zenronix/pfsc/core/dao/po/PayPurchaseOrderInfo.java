/*
 * Holds one order row's fields as a flat persistence object with no logic of its own; values move
 * in and out only through the accessors Lombok generates, and every field starts as null, so
 * readers must handle missing values.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class PayPurchaseOrderInfo {
    /** 父订单id */
    private Long parentOrderId;
    /** 询价单订单号 */
    private Long orderId;
    /** 询报价id */
    private Long inspectionId;
    /** 询价单订单创建时间 */
    private Date orderDate;
    /** 供应商id */
    private Long supplierNo;
    /** 供应商名称 */
    private String supplierName;
    /** 订单额 */
    private BigDecimal orderAmt;
    /** 采购单位id/招标人id */
    private Long purchaseNo;
    /** 采购单位名称/招标人名称 */
    private String purchaseName;
    /** 采购员ID */
    private Long purchaserId;
    /** 订单状态 */
    private String orderStatus;
    /** 招标编号 */
    private String notificationNo;
    /** 采购员名称 */
    private String purchaserName;
    /** 订单类型 */
    private Integer orderType;
    /** 经办单位编码 */
    private Long operUnitNo;
    /** 经办单位名称 */
    private String operUnitName;
    /** 项目编号 */
    private Long purchaseProjectId;
    /** 来源 */
    private String source;
    /** 订单来源 */
    private String orderBy;
    /** 收货日期 */
    private Date recvDate;
    /** 外部订单Id */
    private String extOrderId;
    /** 采购单编号 */
    private String purchaseOrderCode;
    private String purchaseOrderName;
    /** 框架编号 */
    private String plaAgreementCode;
    private String remark;
    /** 对账状态 */
    private String reconcilitionStatus;
    /** 业务部门（专业部门）id */
    private Long professionalDepartId;
    /** 服务部门id */
    private Long serviceDepartId;
    /** 采购订单类型 */
    private String purchaseSaleType;
    /** 订单状态2 */
    private String orderStatus2;
    /** 分公司 */
    private Long branchCompany;

    /**
     * The generated equals compares BigDecimal fields including scale, so 5.0 in one object and
     * 5.00 in another make them unequal.
     */
    private BigDecimal noInvoiceAmt;
    private String payType;
    private String payModel;
    /**
     * Date fields are mutable, and the generated getters hand back the held reference itself.
     */
    private Date startDate;
    private BigDecimal invoicedAmt;
    private BigDecimal orderDealServiceFee;
    private String inspectionCode;
    private Date endDate;
    private Long inspectionAccessoryId;
    private String payStatus;
    private String busiModel;
    private Long purchaseCompanyId;
    private BigDecimal settleAmt;
}
