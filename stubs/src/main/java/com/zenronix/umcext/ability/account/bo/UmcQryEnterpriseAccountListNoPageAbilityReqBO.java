package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套列表（不分页）查询入参
 */
@Data
public class UmcQryEnterpriseAccountListNoPageAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 5520338478409588622L;

    /** 账套ID列表 */
    private List<Long> inAccountIds;
}
