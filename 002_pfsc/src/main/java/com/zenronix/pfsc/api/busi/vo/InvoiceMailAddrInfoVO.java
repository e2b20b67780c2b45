/*
 * Holds a mailing address for invoices: region names with their ids, the street detail, phone,
 * postcode and recipient company.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvoiceMailAddrInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 协议编号
     */
    private String name;
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 县
     */
    private String county;
    /**
     * 城镇
     */
    private String town;
    /**
     * Numeric ids for the region levels, paired with the name fields above; names and ids are set
     * separately and not checked against each other.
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
    /**
     * 收件人公司
     */
    private String company;
}
