/*
 * Holds the invoice title settings an account uses: title, type, taxpayer id, address, phone and
 * bank details, plus ids and status fields for the title record and the linked account.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvoiceHeaderVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 发票抬头
     */
    private String invoiceTitle;
    /**
     * 发票类型
     */
    private Integer invoiceType;
    /**
     * 纳税人识别号
     */
    private String taxpayerId;
    /**
     * 地址
     */
    private String address;
    /**
     * 电话
     */
    private String phone;
    /**
     * 开户行
     */
    private String bank;
    /**
     * 账号
     */
    private String account;
    /**
     * 电票id
     */
    private String invoiceId;
    /**
     * 预收账户
     */
    private String accountId;
    /**
     * Name of the account whose id is accountId.
     */
    private String accountName;
    /**
     * 状态
     */
    private String status;
    /**
     * Separate status field beside status; both are plain strings, and their values are not
     * defined here.
     */
    private String delStatus;
    private Integer invoiceClass;
}
