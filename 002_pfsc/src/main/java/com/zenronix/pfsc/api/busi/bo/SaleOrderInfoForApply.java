/*
 * Holds a sale order summary for use in an application: dates, amount, payment terms, buyer and
 * supplier, and the chain of purchase, parent order and inspection ids. Unlike the response BOs,
 * it extends no base class and implements Serializable directly.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;

@Data
public class SaleOrderInfoForApply implements Serializable {
    /**
     * Keep this at 1L. Changing it makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 付款单状态描述
     */
    private String orderStatusDesc;
    /**
     * 销售单号
     */
    private String saleOrderCode;
    /**
     * 订单日期
     */
    private Date orderDate;
    /**
     * 收货日期
     */
    private Date recvDate;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 付款方式
     */
    private String payType;
    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 采购商名称
     */
    private String purchaseName;
    /**
     * 采购员姓名
     */
    private String purchaserName;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * 采购单编号
     */
    private Long purchaseNo;
    /**
     * 联系人
     */
    private String contactName;
    /**
     * 采购单ID
     */
    private Long purchaseOrderId;
    /**
     * 父订单
     */
    private Long parentOrderId;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 验收单ID
     */
    private Long inspectionId;
}
