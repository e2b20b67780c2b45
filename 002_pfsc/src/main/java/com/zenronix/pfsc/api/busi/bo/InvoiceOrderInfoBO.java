/*
 * Flat serializable row; each instance holds one notification number, one order id, one inspection
 * id and one attachment id with its name and URL, so several attachments need several rows.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 开票通知单下的采购订单 (验收单) 及其验收单附件
 */
@Data
public class InvoiceOrderInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 开票通知单编号
     */
    private String notificationNo;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 采购订单编号
     */
    private String purchaseOrderCode;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 验收单编号
     */
    private String inspectionCode;
    /**
     * 验收单附件ID
     */
    private Long inspectionAccessoryId;
    /**
     * 附件名称
     */
    private String accessoryName;
    /**
     * 附件URL
     */
    private String accessoryUrl;
}
