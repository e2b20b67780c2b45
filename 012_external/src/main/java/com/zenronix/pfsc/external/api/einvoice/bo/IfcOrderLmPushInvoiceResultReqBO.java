/*
 * Result pushed to the order center for one sales order: whether invoicing succeeded, the reason
 * when it failed, and the e-invoice address. success is a Boolean, so it may be null.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 推送发票结果状态至订单中心入参
 */
@Data
public class IfcOrderLmPushInvoiceResultReqBO implements Serializable {

    private static final long serialVersionUID = -2589278164542080583L;

    /**
     * 销售订单编号
     */
    private String orderId;

    /**
     * 是否开票成功
     */
    private Boolean success;

    /**
     * 失败原因
     */
    private String failMsg;

    /**
     * 电子发票地址
     */
    private String url;
}
