/*
 * Row of the finest grouping, by seller, purchase unit and single order, carrying that order's
 * code and amount. BusiNotificationSplitGroupRspBO lists these rows in orderGroupBoList.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiNotificationOrderGroupBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 客户名称字段
     */
    private String supplierName;
    /**
     * 采购单位名称字段
     */
    private String purchaseUnitName;
    /**
     * 订单编号
     */
    private String purchaseOrderCode;
    /**
     *订单金额
     */
    private BigDecimal orderAmt;


    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getPurchaseUnitName() {
        return purchaseUnitName;
    }

    public void setPurchaseUnitName(String purchaseUnitName) {
        this.purchaseUnitName = purchaseUnitName;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    /**
     * BigDecimal keeps the exact scale the caller set, so 5.00 is not reduced to 5.
     */
    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    @Override
    public String toString() {
        // Each field prints twice, once read directly and once through its getter. The output then
        // adds the class, hashCode() and super.toString(). The class extends only Object and does
        // not override hashCode, so both of those give identity-based values. Two instances
        // holding equal field values therefore still print different strings.
        return "BusiNotificationOrderGroupBO [supplierName=" + supplierName + ", purchaseUnitName=" + purchaseUnitName
                + ", purchaseOrderCode=" + purchaseOrderCode + ", orderAmt=" + orderAmt + ", getSupplierName()="
                + getSupplierName() + ", getPurchaseUnitName()=" + getPurchaseUnitName() + ", getPurchaseOrderCode()="
                + getPurchaseOrderCode() + ", getOrderAmt()=" + getOrderAmt() + ", getClass()=" + getClass()
                + ", hashCode()=" + hashCode() + ", toString()=" + super.toString() + "]";
    }

}
