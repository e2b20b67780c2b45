package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 机构信息
 */
@Data
public class UmcEnterpriseOrgAbilityBO implements Serializable {
    private static final long serialVersionUID = 3189588687500667143L;

    /** 机构ID */
    private Long orgId;

    /** 机构名称 */
    private String orgName;

    /** 服务部门名称 */
    private String serviceDepartName;
}
