package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 用户详情
 */
@Data
public class UmcMemDetailInfoAbilityBO implements Serializable {
    private static final long serialVersionUID = 182531049066688111L;

    /** 用户ID */
    private Long userId;

    /** 用户姓名 */
    private String memName2;

    /** 所属机构ID */
    private Long orgId;

    /** 所属机构名称 */
    private String orgName;

    /** 根机构ID */
    private Long rootOrgId;

    /** 所属公司ID */
    private Long companyId;
}
