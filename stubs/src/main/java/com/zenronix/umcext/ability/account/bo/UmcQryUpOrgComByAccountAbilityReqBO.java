package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套所属分子公司查询入参
 */
@Data
public class UmcQryUpOrgComByAccountAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 5542825869221641775L;

    /** 账套ID列表 */
    private List<Long> accountIds;
}
