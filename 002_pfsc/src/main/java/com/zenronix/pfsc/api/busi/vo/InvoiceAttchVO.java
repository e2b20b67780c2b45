/*
 * Ties an invoice, identified by code and number, to its electronic attachment's name and URL.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvoiceAttchVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票附件标识
     */
    private String electronicInvoiceName;
    /**
     * Location of the electronic invoice file, stored as a plain string.
     */
    private String electronicInvoiceUrl;
}
