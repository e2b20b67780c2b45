package com.zenronix.umcext.ability.address.bo;

import com.zenronix.umcext.common.UmcInvoiceAddressBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 发票邮寄地址查询出参
 */
@Data
public class UmcQryInvoiceAddressListAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 7459581053629221196L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 地址 */
    private List<UmcInvoiceAddressBO> rows;
}
