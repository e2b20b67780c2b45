package com.zenronix.umcext.ability.invoice.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套发票抬头查询出参
 */
@Data
public class UmcQryAccountInvoiceListAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 6494045786906422766L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 发票抬头 */
    private List<UmcAccountInvoiceAbilityBO> rows;
}
