/*
 * Holds one receiver record keyed by apply number. It covers the receiver's name and phones, a
 * five-level address given both as ids and as names, and the phone and email for delivering the
 * invoice. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 开票申请收票信息表
 */
@Data
public class FscApplyReceiveInfoPO implements Serializable {

    /**
     * A fixed serial version keeps serialized forms readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -2558614621732103349L;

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

    /**
     * 排序的列
     */
    private String orderBy;
}
