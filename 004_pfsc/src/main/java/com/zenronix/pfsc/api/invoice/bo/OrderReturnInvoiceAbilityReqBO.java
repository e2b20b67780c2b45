/*
 * Request to return invoices on an order. It names the order, the supplier and that supplier's
 * shop, and lists the item lines being returned, each as a BusiPushOrderInfoItemBO. Shared request
 * fields come from PfscBaseReqBO.
 */
package com.zenronix.pfsc.api.invoice.bo;

import com.zenronix.pfsc.base.PfscBaseReqBO;

import java.util.List;

/**
 * <p>Description:  订单退票的入参</p>
 */
public class OrderReturnInvoiceAbilityReqBO extends PfscBaseReqBO {
    private static final long serialVersionUID = -8782050202381602459L;
    private Long orderId;
    private Long supplierId;
    private Long supplierShopId;
    private List<BusiPushOrderInfoItemBO> returnItemList;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId( Long orderId ) {
        this.orderId = orderId;
    }

    public List<BusiPushOrderInfoItemBO> getReturnItemList() {
        return returnItemList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getReturnItemList; null and empty lists are both accepted.
     */
    public void setReturnItemList( List<BusiPushOrderInfoItemBO> returnItemList ) {
        this.returnItemList = returnItemList;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getSupplierShopId() {
        return supplierShopId;
    }

    public void setSupplierShopId(Long supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    /**
     * Each returned item prints through its own toString, and the base request fields follow after
     * the closing brace.
     */
    @Override
    public String toString() {
        return "OrderReturnInvoiceAbilityReqBO{" +
                "orderId=" + orderId +
                ", supplierId=" + supplierId +
                ", supplierShopId=" + supplierShopId +
                ", returnItemList=" + returnItemList +
                "} " + super.toString();
    }
}
