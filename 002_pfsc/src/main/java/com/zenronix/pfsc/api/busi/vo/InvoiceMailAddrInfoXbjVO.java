/*
 * Holds a mailing address for invoices, with region names, their ids, the street detail, phone and
 * postcode. It has no recipient company field.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvoiceMailAddrInfoXbjVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 协议编号
     */
    private String name;
    /**
     * Province, city and county names; the town level keeps the field name town.
     */
    private String provinceName;
    private String cityName;
    private String countyName;
    /**
     * 城镇
     */
    private String town;
    /**
     * Region ids paired with the name fields; nothing ties a name to its id.
     */
    private Long provId;
    private Long cityId;
    private Long countyId;
    private Long townId;
    /**
     * 详细地址
     */
    private String addrDesc;
    /**
     * 电话
     */
    private String tel;
    private String specialPlane;
    /**
     * 邮政编码
     */
    private String postCode;
}
