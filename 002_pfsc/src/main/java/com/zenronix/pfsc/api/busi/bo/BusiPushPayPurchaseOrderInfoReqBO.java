/*
 * Request pushing one purchase order for payment: an order-header object and the list of its item
 * rows. The two parts are set separately. Nothing here checks that the items belong to the header
 * or that the list is non-empty.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiPushPayPurchaseOrderInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -6379962316572223009L;

    /**
     * 订单信息
     */
    private BusiPushPayPurchaseOrderInfoOrderReqBO orderInfo;

    /**
     * 商品详情
     */
    private List<BusiPushPayPurchaseOrderInfoItemReqBO> itemList;

    public BusiPushPayPurchaseOrderInfoOrderReqBO getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(BusiPushPayPurchaseOrderInfoOrderReqBO orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<BusiPushPayPurchaseOrderInfoItemReqBO> getItemList() {
        return itemList;
    }

    public void setItemList(List<BusiPushPayPurchaseOrderInfoItemReqBO> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        // The base text comes last, after a period; each item prints through its own toString.
        return "BusiPushPayPurchaseOrderInfoReqBO[orderInfo=" + orderInfo + ", itemList=" + itemList + "." + super.toString() + "]";
    }
}
