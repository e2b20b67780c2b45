/*
 * Holds the invoiced and uninvoiced amounts written by updateInvoiceAmt, plus the notification,
 * order and inspection ids that pick the row.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 开票通知-采购订单 (d_bill_notification_pay_purchase_order_info)
 */
@Data
public class DBillNotificationPayPurchaseOrderInfoPO {

    private BigDecimal invoicedAmt;
    private BigDecimal noInvoiceAmt;
    private Long orderId;
    private Long inspectionId;
    private String notificationNo;
}
