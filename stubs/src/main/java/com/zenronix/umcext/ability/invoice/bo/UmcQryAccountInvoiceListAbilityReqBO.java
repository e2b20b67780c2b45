package com.zenronix.umcext.ability.invoice.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套发票抬头查询入参
 */
@Data
public class UmcQryAccountInvoiceListAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 6242356762985984532L;

    /** 账套ID列表 */
    private List<Long> accountIds;

    /** 发票类型 */
    private String invoiceType;
}
