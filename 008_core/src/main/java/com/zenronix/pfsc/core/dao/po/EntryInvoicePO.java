/*
 * Holds one invoice record linked to a payment request, with the amount before tax, the tax and
 * the total kept as BigDecimal, and the invoice date stored both as a Date and as a separate
 * string.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, and purchaseId
 * starts at -1 until it is set.
 */
@Data
@EqualsAndHashCode
@ToString
public class EntryInvoicePO implements Serializable {
    private static final long serialVersionUID = 822208926329019456L;

    // 发票类型ID
    private int invoiceType;
    // 发票类型名称
    private String invoiceTypeName;
    // 发票代码
    private String invoiceCode;
    // 发票编号
    private String invoiceNo;
    // 通知单号
    private String notificationNo;
    //发票抬头
    private String name;
    // 开票日期
    private Date invoiceDate;
    // 开票日期字符串
    private String invoiceDateStr;
    // 不含税金额
    private BigDecimal notTaxAmt;
    // 税额
    private BigDecimal taxAmt;
    // 金额
    private BigDecimal amt;
    // 税率
    private String taxRate;
    // 付款申请单Id
    private long purchaseId = -1;
    //付款申请单号
    private String purchaseName;
}
