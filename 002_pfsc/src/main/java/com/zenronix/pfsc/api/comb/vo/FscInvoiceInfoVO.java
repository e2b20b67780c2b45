/*
 * Serializable value object for one invoice: number, code, date, total, untaxed and tax amounts
 * with the rate, and a list of FscInvoiceDetailVO lines, plus address, bank account and
 * notification number. Unlike the BO classes, it extends no base class and implements Serializable
 * directly.
 */
package com.zenronix.pfsc.api.comb.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscInvoiceInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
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
     * 金额
     */
    private BigDecimal amt;
    /**
     * 不含税金额
     */
    private BigDecimal notTaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    private List<FscInvoiceDetailVO> invoiceDetails;
    /**
     * 地址
     */
    private String address;
    /**
     * 开户行账号
     */
    private String bankAcNo;
    /**
     * 通知单编号
     */
    private String notificationNo;
}
