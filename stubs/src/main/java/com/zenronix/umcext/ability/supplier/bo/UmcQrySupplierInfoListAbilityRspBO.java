package com.zenronix.umcext.ability.supplier.bo;

import com.zenronix.umc.perf.common.UmcSupplierInfoBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 供应商列表查询出参
 */
@Data
public class UmcQrySupplierInfoListAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 3147025789580574604L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 供应商 */
    private List<UmcSupplierInfoBO> rows;
}
