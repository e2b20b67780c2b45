/*
 * Mutable bean pairing one sales order's code, name, amount and status with a purchase order's
 * amount and status, keyed by the sales order id and an inspection id. It holds no logic: each
 * field is written and read only through its own setter and getter, and the only other method is
 * toString. Unlike the Lombok-based classes, it declares no equals or hashCode, so two instances
 * with identical values are still different objects.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs.
 */
public class SaleAndPurchaseOrderInfo {
    //销售订单主键ID
    private Long orderId;
    //销售订单编号
    private String saleOrderCode;
    //销售订单名称
    private String saleOrderName;
    //发票证明单ID
    private Long inspectionId;
    //销售订单金额
    private BigDecimal saleOrderAmt;
    //销售订单状态
    private String saleOrderStatus;
    //采购订单金额
    private BigDecimal purchaseOrderAmt;
    //采购订单状态
    private String purchaseOrderStatus;


    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public String getSaleOrderName() {
        return saleOrderName;
    }

    public void setSaleOrderName(String saleOrderName) {
        this.saleOrderName = saleOrderName;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public BigDecimal getSaleOrderAmt() {
        return saleOrderAmt;
    }

    /**
     * BigDecimal is immutable, so the caller cannot alter the stored amount later through the
     * object it passed in.
     */
    public void setSaleOrderAmt(BigDecimal saleOrderAmt) {
        this.saleOrderAmt = saleOrderAmt;
    }

    public String getSaleOrderStatus() {
        return saleOrderStatus;
    }

    public void setSaleOrderStatus(String saleOrderStatus) {
        this.saleOrderStatus = saleOrderStatus;
    }

    public BigDecimal getPurchaseOrderAmt() {
        return purchaseOrderAmt;
    }

    public void setPurchaseOrderAmt(BigDecimal purchaseOrderAmt) {
        this.purchaseOrderAmt = purchaseOrderAmt;
    }

    public String getPurchaseOrderStatus() {
        return purchaseOrderStatus;
    }

    public void setPurchaseOrderStatus(String purchaseOrderStatus) {
        this.purchaseOrderStatus = purchaseOrderStatus;
    }

    /**
     * Joins every field in declaration order; a null field prints as null, and BigDecimal values
     * print with their scale, so an amount of 12.50 shows as saleOrderAmt=12.50.
     */
    @Override
    public String toString() {
        return "SaleAndPurchaseOrderInfo [orderId=" + orderId + ", saleOrderCode=" + saleOrderCode + ", saleOrderName="
                + saleOrderName + ", inspectionId=" + inspectionId + ", saleOrderAmt=" + saleOrderAmt
                + ", saleOrderStatus=" + saleOrderStatus + ", purchaseOrderAmt=" + purchaseOrderAmt
                + ", purchaseOrderStatus=" + purchaseOrderStatus + "]";
    }
}
