package com.zenronix.umcext.ability.supplier.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 供应商列表查询入参
 */
@Data
public class UmcQrySupplierInfoListAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 3682123717363423734L;

    /** 供应商ID列表 */
    private List<Long> supplierIds;

    /** 页码 */
    private Integer pageNo;

    /** 每页条数 */
    private Integer pageSize;
}
