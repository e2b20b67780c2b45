package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 服务部门查询入参
 */
@Data
public class UmcQrySysOrgServDepartAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 3690856752410882276L;

    /** 服务部门ID */
    private Long serviceDepartId;
}
