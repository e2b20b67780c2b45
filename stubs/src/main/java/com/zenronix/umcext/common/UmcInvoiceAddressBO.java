package com.zenronix.umcext.common;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 发票邮寄地址
 */
@Data
public class UmcInvoiceAddressBO implements Serializable {
    private static final long serialVersionUID = 4971948826301353008L;

    /** 单位名称 */
    private String companyName;

    /** 联系人 */
    private String contactNameWeb;

    /** 省编码 */
    private String provinceId;

    /** 省 */
    private String provinceName;

    /** 市编码 */
    private String cityId;

    /** 市 */
    private String cityName;

    /** 区县编码 */
    private String countyId;

    /** 区县 */
    private String countyName;

    /** 乡镇编码 */
    private String townId;

    /** 乡镇 */
    private String townName;

    /** 详细地址 */
    private String addrDesc;

    /** 手机 */
    private String tel;

    /** 固话 */
    private String specialPlane;

    /** 邮编 */
    private String postCode;
}
