package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 服务部门
 */
@Data
public class UmcQrySysOrgServDepartAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 494661275303250605L;

    /** 服务部门名称 */
    private String serviceDepartName;
}
