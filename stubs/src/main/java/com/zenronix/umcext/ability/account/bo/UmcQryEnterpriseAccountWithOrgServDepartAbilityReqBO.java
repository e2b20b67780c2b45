package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套及服务部门查询入参
 */
@Data
public class UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1901144583545261022L;

    /** 账套ID列表 */
    private List<Long> accountIds;
}
