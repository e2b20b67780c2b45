package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 用户所属账套查询入参
 */
@Data
public class UmcQryMemEnterpriseAccountListAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 3320136859751134029L;

    /** 用户ID */
    private Long userIdWeb;
}
