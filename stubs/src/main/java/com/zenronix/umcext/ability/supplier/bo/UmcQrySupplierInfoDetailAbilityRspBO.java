package com.zenronix.umcext.ability.supplier.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 供应商详情查询出参
 */
@Data
public class UmcQrySupplierInfoDetailAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 7440820854773853210L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 供应商编码 */
    private String supplierCode;

    /** 外部电商权限 1/2 */
    private String outsideOnlineRetailersPower;
}
