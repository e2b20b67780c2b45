/*
 * Export row for notification settlement data: notification number, invoice and mail descriptions,
 * amount, dates, status text and supplier.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 51-导出通知书非合同结算信息
 */
@Data
public class BusiExportBillNotificationInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 投票通知号
     */
    private String invoiceResult;
    /**
     * 推送税务状态描述
     */
    private String mailDesc;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 申请日期
     */
    private Date applyDate;
    private String notifInvoiceStatusStr;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * Stands apart from applyDate. Both are java.util.Date, so each carries a time of day as well
     * as a date.
     */
    private Date signDate;
}
