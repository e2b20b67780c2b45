/*
 * Row of a grouping by seller and purchase unit, with that pair's order count and amount.
 * BusiNotificationSplitGroupRspBO lists these rows in purchaseUnitGroupBoList.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiNotificationPurchaseUnitGroupBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 销售方名称字段
     */
    private String supplierName;
    /**
     * 采购单位名称字段
     */
    private String purchaseUnitName;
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

    public String getPurchaseUnitName() {
        return purchaseUnitName;
    }

    public void setPurchaseUnitName(String purchaseUnitName) {
        this.purchaseUnitName = purchaseUnitName;
    }

    /**
     * Integer wrapper, so an unset count reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }


    @Override
    public String toString() {
        // Names every field once. The amount prints through BigDecimal's toString, which can use
        // exponent form: new BigDecimal("1E+3") prints as 1E+3.
        return "BusiNotificationPurchaseUnitGroupBO [supplierName=" + supplierName + ", purchaseUnitName="
                + purchaseUnitName + ", orderCount=" + orderCount + ", orderAmt=" + orderAmt + "]";
    }


}
