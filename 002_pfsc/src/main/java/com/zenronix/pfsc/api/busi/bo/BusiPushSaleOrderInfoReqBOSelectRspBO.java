/*
 * Response pairing one sales order's header object with its list of item objects. Both are set and
 * read through plain accessors, and equals, hashCode and toString hand off to the header's and the
 * list's own methods, so their results depend on how those types implement them.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

/**
 * 销售订单信息查询结果（订单信息及明细）
 */
public class BusiPushSaleOrderInfoReqBOSelectRspBO extends PfscExtRspBaseBO{

    private BusiPushSaleOrderInfoOrderReqBO orderInfo;

    /**
     * May be null or empty independently of orderInfo; nothing here ties the items to the header.
     */
    private List<BusiPushSaleOrderInfoItemReqBO> itemList;
    public BusiPushSaleOrderInfoOrderReqBO getOrderInfo() {
        return orderInfo;
    }

    public List<BusiPushSaleOrderInfoItemReqBO> getItemList() {
        return itemList;
    }

    public void setOrderInfo(BusiPushSaleOrderInfoOrderReqBO orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setItemList(List<BusiPushSaleOrderInfoItemReqBO> itemList) {
        this.itemList = itemList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof BusiPushSaleOrderInfoReqBOSelectRspBO))
            return false;
        final BusiPushSaleOrderInfoReqBOSelectRspBO other = (BusiPushSaleOrderInfoReqBOSelectRspBO) o;
        if (!other.canEqual((Object) this))
            return false;
        final Object this$orderInfo = this.getOrderInfo();
        final Object other$orderInfo = other.getOrderInfo();
        // orderInfo is compared with its own equals, so equality goes only as deep as that class
        // defines it.
        if (this$orderInfo == null ? other$orderInfo != null : !this$orderInfo.equals(other$orderInfo))
            return false;
        final Object this$itemList = this.getItemList();
        final Object other$itemList = other.getItemList();
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BusiPushSaleOrderInfoReqBOSelectRspBO;
    }

    @Override
    public int hashCode() {
        // With both fields null: 1*59+43=102, then 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $orderInfo = this.getOrderInfo();
        result = result * PRIME + ($orderInfo == null ? 43 : $orderInfo.hashCode());
        final Object $itemList = this.getItemList();
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds the header's and list's own toString output, or "null" for an unset field.
        return "BusiPushSaleOrderInfoReqBOSelectRspBO(orderInfo=" + this.getOrderInfo() + ", itemList=" + this.getItemList() + ")";
    }
}
