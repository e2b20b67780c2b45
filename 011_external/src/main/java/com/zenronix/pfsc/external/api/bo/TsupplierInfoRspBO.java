/*
 * Supplier contact details held as plain strings, with no format checks on the phone numbers or
 * the address.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 供应商信息，由会员中心供应商信息复制
 */
@Data
public class TsupplierInfoRspBO implements Serializable {
    private static final long serialVersionUID = 3946000601621874427L;

    /** 联系人 */
    private String linkMan;

    /** 固定电话 */
    private String tel;

    /** 手机号 */
    private String phoneNumber;

    /** 地址 */
    private String addrDesc;
}
