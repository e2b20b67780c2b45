package com.zenronix.logistics.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the logistics centre (ULC) class of the same name.
 * 物流单地址；type 2 寄件人，3 收件人
 */
@Data
public class UlcOrderCreateAbilityAddressReqDataBo implements Serializable {
    private static final long serialVersionUID = 6672693773317904158L;

    /** 地址类型 */
    private String type;

    /** 姓名 */
    private String userName;

    /** 电话 */
    private String phone;

    /** 省 */
    private String province;

    /** 市 */
    private String city;

    /** 区县 */
    private String county;

    /** 详细地址 */
    private String addressDetail;
}
