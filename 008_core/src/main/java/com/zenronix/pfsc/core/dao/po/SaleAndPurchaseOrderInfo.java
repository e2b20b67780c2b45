/*
 * Pairs a sale order's code, name, amount and status with an inspection ID and the amount and
 * status of a purchase order in one flat record, with Lombok @Data generating accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 销售单及采购单信息
 */
@Data
public class SaleAndPurchaseOrderInfo {


    /**
     * Boxed Long, so it stays null until set.
     */
    private Long orderId;
    /**
     * 销售订单编码
     */
    private String saleOrderCode;
    /**
     * 销售订单名称
     */
    private String saleOrderName;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 销售订单金额
     */
    private BigDecimal saleOrderAmt;
    /**
     * 销售订单状态
     */
    private String saleOrderStatus;
    /**
     * 采购单金额
     */
    private BigDecimal purchaseOrderAmt;
    /**
     * 采购状态
     */
    private String purchaseOrderStatus;
}
