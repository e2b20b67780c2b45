package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 收发货地址
 */
@Data
public class LogisticsRelaAbilityBO implements Serializable {
    private static final long serialVersionUID = 6924467025224934199L;

    /** 联系人 */
    private String contactName;

    /** 联系电话 */
    private String contactMobile;

    /** 省编码 */
    private String contactProvinceId;

    /** 省 */
    private String contactProvinceName;

    /** 市编码 */
    private String contactCityId;

    /** 市 */
    private String contactCityName;

    /** 区县编码 */
    private String contactCountryId;

    /** 区县 */
    private String contactCountryName;

    /** 详细地址 */
    private String contactAddress;
}
