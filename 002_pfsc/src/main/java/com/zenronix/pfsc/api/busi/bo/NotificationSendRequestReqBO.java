/*
 * Identifies a notification by its number and batch number, and carries its invoice status as free
 * text.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 审批系统待办推送 请求参数
 */
@Data
public class NotificationSendRequestReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String notificationInvoiceStatus;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 批次号
     */
    private String batchNo;
}
