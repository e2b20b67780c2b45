package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 机构详情查询入参
 */
@Data
public class UmcEnterpriseOrgQueryAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 4755638718903224733L;

    /** 机构ID */
    private Long orgIdWeb;
}
