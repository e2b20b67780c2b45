/*
 * Recipient of an issued invoice as three plain strings (name, mobile, address); no format or
 * presence checks are made here.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 开票申请收票人信息
 */
@Data
public class PfscApplyReceiverBO implements Serializable {

    private static final long serialVersionUID = -2304235774383280980L;

    /**
     * 收票人姓名
     */
    private String name;

    /**
     * 收票人手机号
     */
    private String mobile;

    /**
     * 收票地址
     */
    private String addrDesc;
}
