package com.zenronix.umcext.ability.address.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 发票邮寄地址查询入参
 */
@Data
public class UmcQryInvoiceAddressListAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 8839442530282299343L;

    /** 账套ID */
    private Long accountId;
}
