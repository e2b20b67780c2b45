package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 用户管理查询入参；queryType 02 按根机构查询，其余按所属机构查询
 */
@Data
public class UmcQryMemByManagementAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 6907999413707610137L;

    /** 用户姓名（模糊） */
    private String memName2;

    /** 机构ID */
    private Long orgIdWeb;

    /** 查询类型 */
    private String queryType;

    /** 页码 */
    private Integer pageNo;

    /** 每页条数 */
    private Integer pageSize;
}
