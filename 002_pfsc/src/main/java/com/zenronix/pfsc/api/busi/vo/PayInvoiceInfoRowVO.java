/*
 * Holds one invoice row for payment display, with the invoice number, untaxed amount and tax all
 * as preformatted strings.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class PayInvoiceInfoRowVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 不含税金额
     */
    private String notTaxAmt;
    /**
     * 税额
     */
    private String taxAmt;
}
