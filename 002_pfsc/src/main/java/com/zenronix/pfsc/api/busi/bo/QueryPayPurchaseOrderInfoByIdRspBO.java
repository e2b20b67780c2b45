/*
 * Holds one PayPurchaseOrderInfoBO, null until set. It has no base class and no equals, hashCode
 * or toString of its own.
 */
package com.zenronix.pfsc.api.busi.bo;

/**
 * 应付：查询应付采购项目订单信息详情
 */
public class QueryPayPurchaseOrderInfoByIdRspBO {

    private PayPurchaseOrderInfoBO payPurchaseOrderInfoBO = null;

    public PayPurchaseOrderInfoBO getPayPurchaseOrderInfoBO() {
        return payPurchaseOrderInfoBO;
    }

    public void setPayPurchaseOrderInfoBO(PayPurchaseOrderInfoBO payPurchaseOrderInfoBO) {
        this.payPurchaseOrderInfoBO = payPurchaseOrderInfoBO;
    }
}
