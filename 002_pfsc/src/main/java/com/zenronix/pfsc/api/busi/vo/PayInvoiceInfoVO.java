/*
 * Holds one invoice for payment display: its number, total, untaxed amount, tax and tax rate, all
 * as preformatted strings.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PayInvoiceInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 金额
     */
    private String amt;
    /**
     * 不含税金额
     */
    private String notTaxAmt;
    /**
     * 税额
     */
    private String taxAmt;
    /**
     * 税率
     */
    private String taxRate;
}
