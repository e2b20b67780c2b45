/*
 * Serializable invoice header record holding invoice type, number, code and date, address, bank,
 * phone and tax number, total, untaxed and tax amounts with the rate, invoice and mail status
 * strings, and its notification number. BusiPayInvoiceInfoReqBO holds one of these plus a list of
 * them, and BusiPayInvoiceInfoRspBO returns a list.
 */
package com.zenronix.pfsc.api.deal.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Statuses are plain strings and invoiceType is an Integer, so no value set is enforced here.
 */
@Data
public class PayInvoiceInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 地址
     */
    private String address;
    /**
     * 开户行
     */
    private String bankName;
    /**
     * 电话
     */
    private String phone;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 开户行账号
     */
    private String bankAcNo;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 不含税金额
     */
    private BigDecimal notTaxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 发票状态
     */
    private String invoiceStatus;
    /**
     * 快递状态
     */
    private String mailStatus;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 协议编号
     */
    private String name;
    /**
     * 开票日期
     */
    private Date invoiceDate;
    /**
     * 发票代码
     */
    private String invoiceCode;
}
