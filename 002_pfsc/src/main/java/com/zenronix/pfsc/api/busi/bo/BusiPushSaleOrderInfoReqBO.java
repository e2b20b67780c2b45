/*
 * Wraps one order header and its item lines into a single push request, inheriting shared request
 * fields from PfscExtReqBaseBO. Both parts are held by reference as given, so the list is not
 * copied and later changes made by the caller show through.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

/**
 * 暂估接口入参
 */
public class BusiPushSaleOrderInfoReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -6379962316572223009L;

    /**
     * 订单服务入参HEAD
     * */
    private BusiPushSaleOrderInfoOrderReqBO orderInfo;

    /**
     * 订单服务入参ITEM
     * */
    private List<BusiPushSaleOrderInfoItemReqBO> itemList;

    public BusiPushSaleOrderInfoOrderReqBO getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(BusiPushSaleOrderInfoOrderReqBO orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<BusiPushSaleOrderInfoItemReqBO> getItemList() {
        return itemList;
    }

    public void setItemList(List<BusiPushSaleOrderInfoItemReqBO> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        // The item list prints through List.toString, which calls each item's toString; a null
        // list prints as null, and the base class's text follows.
        return "BusiPushSaleOrderInfoReqBO[orderInfo=" + orderInfo
                + ", itemList=" + itemList
                + "." + super.toString() + "]";
    }
}
