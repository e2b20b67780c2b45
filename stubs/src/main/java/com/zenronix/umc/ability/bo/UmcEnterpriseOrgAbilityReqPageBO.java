package com.zenronix.umc.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 机构列表查询入参
 */
@Data
public class UmcEnterpriseOrgAbilityReqPageBO implements Serializable {
    private static final long serialVersionUID = 4601396991439781709L;

    /** 机构ID */
    private Long orgIdWeb;

    /** 机构ID列表 */
    private List<Long> orgIds;

    /** 上级机构ID */
    private Long parentIdWeb;

    /** 账单日 */
    private String billDay;

    /** 页码 */
    private Integer pageNo;

    /** 每页条数 */
    private Integer pageSize;
}
