/*
 * Holds the result of an invoice lookup: the invoice's identity, the buyer's tax, bank and contact
 * details, its amounts, and a result code and message, all as plain @Data fields.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class BusiGetInvoiceResultVO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String supplierNo;
    private String supplierCode;
    private String invoiceCode;
    private String invoiceNo;
    private Date invoiceDate;
    private String name;
    private String taxNo;
    private String address;
    private String phone;
    private String bankName;
    private String bankAcNo;
    private String notificationNo;
    private BigDecimal amt;
    private BigDecimal notTaxAmt;
    private BigDecimal taxAmt;
    /**
     * The outcome of the lookup sits in the same object as the invoice data, so the amounts may be
     * null when resultCode reports no invoice.
     */
    private String resultCode;
    private String resultMsg;
    private Integer invoiceType;
    private String electronicInvoiceUrl;
}
