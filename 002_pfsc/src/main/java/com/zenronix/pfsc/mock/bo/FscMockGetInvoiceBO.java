/*
 * Holds one invoice's data as plain strings: identifiers, issue date, three amounts, buyer title,
 * taxpayer id, contact and bank details, and type. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.pfsc.mock.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscMockGetInvoiceBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 电票id
     */
    private String invoiceId;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 开票日期
     */
    private String invoiceDate;
    /**
     * 发票金额
     */
    private String invoiceAmount;
    /**
     * Held as a String like invoiceAmount, so any arithmetic needs parsing first.
     */
    private String invoiceNakedAmount;
    /**
     * Also a String, and nothing here ties it to the other two amounts.
     */
    private String invoiceTaxAmount;
    /**
     * 发票抬头
     */
    private String title;
    /**
     * 企业纳税人识别号
     */
    private String enterpriseTaxpayer;
    /**
     * 地址
     */
    private String address;
    /**
     * 电话
     */
    private String tel;
    /**
     * 开户行
     */
    private String bank;
    /**
     * 账号
     */
    private String account;
    /**
     * 发票类型
     */
    private String invoiceType;
}
