/*
 * Serializable holder for the recipient of an invoice application, tied to it by applyNo. It keeps
 * postal delivery details, storing each region level as both an id and a name, alongside a phone
 * number and email address for electronic delivery. Lombok's @Data supplies accessors, equals,
 * hashCode and toString. No field is validated here.
 */
package com.zenronix.pfsc.service.invoice.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 开票申请收票信息
 */
@Data
public class PfscBillApplyReceiveInfoBO implements Serializable {

    private static final long serialVersionUID = 297037029159542349L;

    /**
     * 开票申请单号
     */
    private Long applyNo;

    /**
     * 收票人姓名
     */
    private String name;

    /**
     * 收票人手机号
     */
    private String mobile;

    /**
     * 收票人电话
     */
    private String tel;

    /**
     * 省ID
     */
    private Long provId;

    /**
     * 省
     */
    private String province;

    /**
     * 市ID
     */
    private Long cityId;

    /**
     * 市
     */
    private String city;

    /**
     * 区县ID
     */
    private Long countyId;

    /**
     * 区县
     */
    private String county;

    /**
     * 乡镇ID
     */
    private Long townId;

    /**
     * 乡镇
     */
    private String town;

    /**
     * 详细地址
     */
    private String addrDesc;

    /**
     * 邮编
     */
    private String postCode;

    /**
     * 接收发票手机号
     */
    private String receiveInvoicePhone;

    /**
     * 接收发票邮箱
     */
    private String receiveInvoiceEmail;

    /**
     * 备注
     */
    private String remark;
}
