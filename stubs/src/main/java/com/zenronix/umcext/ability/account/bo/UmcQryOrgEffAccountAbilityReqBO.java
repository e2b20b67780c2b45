package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 机构有效账套查询入参
 */
@Data
public class UmcQryOrgEffAccountAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 3431570519292355348L;

    /** 机构ID */
    private Long orgIdWeb;
}
