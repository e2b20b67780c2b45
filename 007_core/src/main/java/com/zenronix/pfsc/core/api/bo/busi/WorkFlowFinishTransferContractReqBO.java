/*
 * Request object for a workflow-finish contract transfer that carries a source string, purchase
 * and sale order ids and a payable number on top of the PfscExtReqBaseBO fields; its accessors
 * only store and return values.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * @describe: 流程
 */
public class WorkFlowFinishTransferContractReqBO extends PfscExtReqBaseBO {

    /**
     * Fixed serialization version; changing it breaks reading requests serialized with the current
     * value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 渠道单号
     * */
    private String source;

    /**
     * 采购订单id
     * */
    private Long purchaseOrderId;

    /**
     * 销售订单id
     * */
    private Long saleOrderId;

    /**
     * 应付单号
     * */
    private String payableNo;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    /**
     * The order ids are boxed Longs, so an order id that was never set stays null.
     */
    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public String getPayableNo() {
        return payableNo;
    }

    public void setPayableNo(String payableNo) {
        this.payableNo = payableNo;
    }
}
