package com.zenronix.umcext.ability.supplier.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 供应商详情查询入参
 */
@Data
public class UmcQrySupplierInfoDetailAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 2759525241736785579L;

    /** 供应商ID */
    private Long supplierId;
}
