/*
 * Holds the header of one sales invoice: number, code, date, application key, untaxed, tax and
 * total amounts, status, tracking number, electronic invoice name and sale order, plus tax and
 * bank details.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so all fields count
 * in equality.
 */
@Data
public class SaleInvoiceInfo {
    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 开票日期
     */
    private Date invoiceDate;

    /**
     * 发票申请主键id
     */
    private String applyNo;

    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;

    /**
     *税额
     */
    private BigDecimal taxAmt;

    /**
     * 价税合计
     */
    private BigDecimal amt;

    /**
     * 发票状态
     */
    private String invoiceStatus;

    /**
     * 快递单号
     */
    private String mailTicketNo;

    /**
     * 数电发票名称
     */
    private String electronicInvoiceName;

    /**
     * 销售单id
     */
    private Integer orderId;

    /**
     * These six fields carry no notes; the class gives them no checks or defaults, so each stays
     * null until set.
     */
    private String taxNo;
    private String address;
    private String bankName;
    private String phone;
    private String name;
    private String bankAcNo;
}
