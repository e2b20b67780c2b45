package com.zenronix.umcext.ability.invoice.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套发票抬头
 */
@Data
public class UmcAccountInvoiceAbilityBO implements Serializable {
    private static final long serialVersionUID = 5442573017285205662L;

    /** 抬头ID */
    private Long invoiceId;

    /** 账套ID */
    private Long accountId;

    /** 账套名称 */
    private String accountName;

    /** 发票抬头 */
    private String invoiceTitle;

    /** 纳税人识别号 */
    private String taxpayerId;

    /** 地址 */
    private String address;

    /** 电话 */
    private String phone;

    /** 开户行 */
    private String bank;

    /** 账号 */
    private String account;

    /** 状态 */
    private String status;

    /** 删除标志 */
    private String delStatus;
}
