/*
 * Holds an invoice's header data: the buyer's address, bank, phone and tax number, plus the
 * invoice code, number, date, type and amounts. The class carries no item collection; it has only
 * these scalar fields and the notification number.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class InvoiceDetailWithItemListVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 地址
     */
    private String addr;
    /**
     * 备注
     */
    private String bankAcctNo;
    /**
     * 开户行
     */
    private String bankName;
    /**
     * 发票金额
     */
    private BigDecimal invoiceAmt;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 开票日期
     */
    private Date invoiceDate;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 协议编号
     */
    private String name;
    /**
     * Untaxed part of the invoice. Nothing here checks that it plus taxAmt equals invoiceAmt.
     */
    private BigDecimal noneTaxAmt;
    /**
     * 电话
     */
    private String phone;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 开票类型名字
     */
    private String invoiceTypeStr;
    /**
     * 通知单编号
     */
    private String notificationNo;
}
