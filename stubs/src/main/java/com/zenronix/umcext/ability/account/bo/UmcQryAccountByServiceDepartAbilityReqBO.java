package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 服务部门下账套查询入参
 */
@Data
public class UmcQryAccountByServiceDepartAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 833952494857261850L;

    /** 服务部门ID列表 */
    private List<Long> serviceDepartIds;
}
