/*
 * Holds one invoice: its code, number, date, amounts, type and buyer details, plus the
 * notification number it belongs to and its list of line items.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class InvoiceInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * Line items of this invoice. Each InvoiceDetailVO also carries an invoice number and code,
     * and no code here keeps those equal to this invoice's own.
     */
    private List<InvoiceDetailVO> invoiceDetails;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号码
     */
    private String invoiceNo;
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
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 开票类型名字
     */
    private String invoiceTypeStr;
    /**
     * 名称
     */
    private String name;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 电话
     */
    private String phone;
}
