/*
 * Row of a grouping by seller alone, holding the seller name, a purchase-unit count, an order
 * count and an order amount. BusiNotificationSplitGroupRspBO lists these rows in
 * noSplitGroupBoList.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiNotificationNoSplitGroupBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 客户名称字段
     */
    private String supplierName;
    /**
     * 采购单位数量字段
     */
    private Integer purchaseUnitCount;
    /**
     * 订单笔数字段
     */
    private Integer orderCount;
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

    public Integer getPurchaseUnitCount() {
        return purchaseUnitCount;
    }

    public void setPurchaseUnitCount(Integer purchaseUnitCount) {
        this.purchaseUnitCount = purchaseUnitCount;
    }

    /**
     * Integer wrapper, so an unset count reads as null rather than zero.
     */
    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * BigDecimal keeps the amount exact. Compare amounts with compareTo, because equals also
     * compares scale: 1.0 and 1.00 are unequal under equals but give 0 under compareTo.
     */
    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    /**
     * Names every field once; the amount prints through BigDecimal's own toString.
     */
    @Override
    public String toString() {
        return "BusiNotificationNoSplitGroupBO [supplierName=" + supplierName + ", purchaseUnitCount="
                + purchaseUnitCount + ", orderCount=" + orderCount + ", orderAmt=" + orderAmt + "]";
    }
}
