/*
 * Serializable carrier for one order's details: identifiers, creation date and amount, ERP
 * references, organisation and department names, creator, purchaser, supplier, application number
 * and two upstream status values. It has only accessors and a toString, with no equals or hashCode
 * override, so instances compare by identity. It is the element type of the order list held by
 * BillInfoAndOrderInfoVO.
 */
package com.zenronix.pfsc.api.zm.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM-computed one applies; changing the members makes
 * earlier serialized forms unreadable.
 */
public class OrderInfoVO11 implements Serializable {
    private String orderId;
    private Date orderCreateDate;
    /**
     * BigDecimal keeps the order amount exact; use compareTo rather than equals when checking
     * amounts, since equals also weighs scale.
     */
    private BigDecimal orderAmt;
    private String erpOrder;
    private String erpOrderNo;
    private String stockOrgName;
    private String useDepartmentName;
    /**
     * The creator is kept both as a numeric id here and as the name in orderCreator; the two
     * setters are independent, so nothing keeps them in step.
     */
    private Long orderCreatorId;
    private String orderCreator;
    private String purchaserName;
    private String supplierName;
    private String applyNo;

    // 对账状态
    private  Integer upstreamReconciliationStatus;
    // 通知状态
    private  String upstreamNotificationStatus;

    public Long getOrderCreatorId() {
        return orderCreatorId;
    }

    public void setOrderCreatorId(Long orderCreatorId) {
        this.orderCreatorId = orderCreatorId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this order's creation date.
     */
    public Date getOrderCreateDate() {
        return orderCreateDate;
    }

    public void setOrderCreateDate(Date orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getErpOrder() {
        return erpOrder;
    }

    public void setErpOrder(String erpOrder) {
        this.erpOrder = erpOrder;
    }

    public String getErpOrderNo() {
        return erpOrderNo;
    }

    public void setErpOrderNo(String erpOrderNo) {
        this.erpOrderNo = erpOrderNo;
    }

    public String getStockOrgName() {
        return stockOrgName;
    }

    public void setStockOrgName(String stockOrgName) {
        this.stockOrgName = stockOrgName;
    }

    public String getUseDepartmentName() {
        return useDepartmentName;
    }

    public void setUseDepartmentName(String useDepartmentName) {
        this.useDepartmentName = useDepartmentName;
    }

    public String getOrderCreator() {
        return orderCreator;
    }

    public void setOrderCreator(String orderCreator) {
        this.orderCreator = orderCreator;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setUpstreamReconciliationStatus(Integer upstreamReconciliationStatus) {
        this.upstreamReconciliationStatus = upstreamReconciliationStatus;
    }

    public Integer getUpstreamReconciliationStatus() {
        return upstreamReconciliationStatus;
    }

    public String getUpstreamNotificationStatus() {
        return upstreamNotificationStatus;
    }

    public void setUpstreamNotificationStatus(String upstreamNotificationStatus) {
        this.upstreamNotificationStatus = upstreamNotificationStatus;
    }

    @Override
    public String toString() {
        // Prints every field except orderCreatorId; string fields appear in single quotes and null
        // fields as null.
        return "OrderInfoVO11{" +
                "orderId='" + orderId + '\'' +
                ", orderCreateDate=" + orderCreateDate +
                ", orderAmt=" + orderAmt +
                ", erpOrder='" + erpOrder + '\'' +
                ", erpOrderNo='" + erpOrderNo + '\'' +
                ", stockOrgName='" + stockOrgName + '\'' +
                ", useDepartmentName='" + useDepartmentName + '\'' +
                ", orderCreator='" + orderCreator + '\'' +
                ", purchaserName='" + purchaserName + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", applyNo='" + applyNo + '\'' +
                ", upstreamReconciliationStatus=" + upstreamReconciliationStatus +
                ", upstreamNotificationStatus='" + upstreamNotificationStatus + '\'' +
                '}';
    }
}
