/*
 * Paged request filter for exporting notification invoices, built on the page base type. It holds
 * three date ranges, for sign operation time, sign handling time and invoice date, each as a
 * separate start and end field. Nothing here checks that a start falls before its end or that both
 * ends of a range are set.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;

/**
 * 使用非合同付款 请求参数
 */
@Data
public class BusiExportNotificationInvoiceListReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 经营单位
     */
    private Long operUnitNo;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票状态
     */
    private String invoiceStatus;
    /**
     * 来源
     */
    private String source;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 签收操作时间从
     */
    private Date fromDate;
    /**
     * 签收操作时间至
     */
    private Date toDate;
    /**
     * 签收经办时间从
     */
    private Date signStartDate;
    /**
     * 签收经办时间至
     */
    private Date signEndDate;
    /**
     * 开票日期开始区间
     */
    private Date invoiceDateStart;
    /**
     * 开票日期结束区间
     */
    private Date invoiceDateEnd;
}
