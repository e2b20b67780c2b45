/*
 * Response to a pull of one sub-order's details. It pairs the sub-order header with the list of
 * its item rows, both typed as pay-side response objects. The two fields are set independently, so
 * nothing here ties the items to the header.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

/**
 * 拉取单据响应VO
 */
public class BusiPurchaseOrderDetailInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = -656966382099124966L;

    // 子订单详情
    private PayPurchaseOrderInfoRspBO payPurchaseOrderInfo;
    // 子订单商品信息
    private List<PayItemInfoRspBO> payItemList;

    public PayPurchaseOrderInfoRspBO getPayPurchaseOrderInfo() {
        return payPurchaseOrderInfo;
    }

    public void setPayPurchaseOrderInfo(PayPurchaseOrderInfoRspBO payPurchaseOrderInfo) {
        this.payPurchaseOrderInfo = payPurchaseOrderInfo;
    }

    public List<PayItemInfoRspBO> getPayItemList() {
        return payItemList;
    }

    public void setPayItemList(List<PayItemInfoRspBO> payItemList) {
        this.payItemList = payItemList;
    }

    @Override
    public String toString() {
        // The base text sits directly in front of the class name with no separator.
        return super.toString() + "BusiPurchaseOrderDetailInfoRspBO{" +
                "payPurchaseOrderInfo=" + payPurchaseOrderInfo +
                ", payItemList=" + payItemList +
                '}';
    }
}
