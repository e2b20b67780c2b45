/*
 * Serializable holder for one invoice on a payment. It holds the invoice number, code, date, type
 * and status, the amount with its untaxed and tax parts, the taxpayer number, address, phone and
 * bank account, the mail status and the notification number it is tied to. Here invoiceType is an
 * Integer code, unlike the String types used by the invoice return objects.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class PayInvoiceInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 发票号码
     */
    private String invoiceNo;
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
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 地址
     */
    private String address;
    /**
     * 开户行账号
     */
    private String bankAcNo;
    /**
     * 开户行
     */
    private String bankName;
    /**
     * 发票状态
     */
    private String invoiceStatus;
    /**
     * 快递状态
     */
    private String mailStatus;
    /**
     * 电话
     */
    private String phone;
    /**
     * 协议编号
     */
    private String name;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 开票日期
     */
    private Date invoiceDate;
    /**
     * 发票代码
     */
    private String invoiceCode;
    private Integer checkFlag;
}
