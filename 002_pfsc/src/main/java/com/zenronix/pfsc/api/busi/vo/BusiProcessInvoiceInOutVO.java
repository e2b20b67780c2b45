/*
 * Holds the input and output for processing a notification's invoices. The numeric processType
 * picks the action, the notification and invoices carry the data, and supplierNo and companyId
 * scope it.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BusiProcessInvoiceInOutVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 处理类型
     */
    private Integer processType;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * Nested notification bean and invoice list; both are null until set, and an empty list is
     * distinct from null.
     */
    private BillNotificationInfoVO notification;
    private List<InvoiceInfoVO> invoices;
    /**
     * 企业id
     */
    private Long companyId;
}
