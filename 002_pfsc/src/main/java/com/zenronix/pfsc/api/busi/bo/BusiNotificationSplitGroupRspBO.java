/*
 * Response that returns grouped order results at three depths: seller only, seller plus purchase
 * unit, or seller, purchase unit and single order. Each depth has its own list, and an order count
 * is carried beside them. Nothing here requires exactly one list to be filled, so readers should
 * null-check each one.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiNotificationSplitGroupRspBO extends PfscExtRspBaseBO {



    /**
     * Fixed serial id; keeping it when compatible fields are added lets older serialized forms
     * still load.
     */
    private static final long serialVersionUID = -1181994561026817947L;
    /**
     * 客户及采购单位维度分组 分页数据
     */
    private List<BusiNotificationPurchaseUnitGroupBO> purchaseUnitGroupBoList;
    /**
     * 客户维度分组 分页数据
     */
    private List<BusiNotificationNoSplitGroupBO> noSplitGroupBoList;
    /**
     * 客户及采购单位及订单维度分组 分页数据
     */
    private List<BusiNotificationOrderGroupBO> orderGroupBoList;
    /**
     * 订单数量字段
     */
    private Integer orderCount;

    public List<BusiNotificationPurchaseUnitGroupBO> getPurchaseUnitGroupBoList() {
        return purchaseUnitGroupBoList;
    }

    public void setPurchaseUnitGroupBoList(List<BusiNotificationPurchaseUnitGroupBO> purchaseUnitGroupBoList) {
        this.purchaseUnitGroupBoList = purchaseUnitGroupBoList;
    }

    public List<BusiNotificationNoSplitGroupBO> getNoSplitGroupBoList() {
        return noSplitGroupBoList;
    }

    public void setNoSplitGroupBoList(List<BusiNotificationNoSplitGroupBO> noSplitGroupBoList) {
        this.noSplitGroupBoList = noSplitGroupBoList;
    }

    public List<BusiNotificationOrderGroupBO> getOrderGroupBoList() {
        return orderGroupBoList;
    }

    public void setOrderGroupBoList(List<BusiNotificationOrderGroupBO> orderGroupBoList) {
        this.orderGroupBoList = orderGroupBoList;
    }

    /**
     * Integer wrapper, null until set. Nothing here derives it from the sizes of the three lists.
     */
    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    @Override
    public String toString() {
        // Starts with PfscExtRspBaseBO's toString, so base fields print first, followed by the
        // three lists through each row's own toString.
        return super.toString()+
                "BusiNotificationSplitGroupRspBO{" +
                "purchaseUnitGroupBoList=" + purchaseUnitGroupBoList +
                ", noSplitGroupBoList=" + noSplitGroupBoList +
                ", orderGroupBoList=" + orderGroupBoList +
                ", orderCount=" + orderCount +
                '}';
    }
}
