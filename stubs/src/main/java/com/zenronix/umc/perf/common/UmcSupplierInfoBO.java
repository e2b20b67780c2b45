package com.zenronix.umc.perf.common;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 供应商信息
 */
@Data
public class UmcSupplierInfoBO implements Serializable {
    private static final long serialVersionUID = 5709859798399970575L;

    /** 供应商ID */
    private Long supplierId;

    /** 供应商名称 */
    private String supplierName;

    /** 联系人 */
    private String linkMan;

    /** 固定电话 */
    private String tel;

    /** 手机号 */
    private String phoneNumber;

    /** 地址 */
    private String addrDesc;
}
