/*
 * Row of a payable invoice tied to a notification number, with the amount split into notTaxAmt and
 * taxAmt, the buyer's tax and bank details, and mail and invoice status codes.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 应付发票 (d_pay_invoice_info)
 */
@Data
public class PayInvoiceInfo {

    private String notificationNo;
    private String invoiceCode;
    private String invoiceNo;
    private Date invoiceDate;
    private BigDecimal amt;
    private Integer invoiceType;
    /**
     * String here, while SaleOrderInfo and OutInvoicePO hold supplierNo as Long.
     */
    private String supplierNo;
    private String electronicInvoiceUrl;
    private String electronicInvoiceName;
    private String mailStatus;
    private String invoiceStatus;
    private Date createDate;
    private BigDecimal notTaxAmt;
    private BigDecimal taxAmt;
    private String name;
    private String taxNo;
    private String address;
    private String phone;
    private String bankName;
    private String bankAcNo;
}
