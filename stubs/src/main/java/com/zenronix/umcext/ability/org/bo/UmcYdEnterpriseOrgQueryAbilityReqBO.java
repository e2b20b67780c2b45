package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 机构详情（NC 编码）查询入参
 */
@Data
public class UmcYdEnterpriseOrgQueryAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 532673805064781916L;

    /** 机构ID */
    private Long orgIdWeb;
}
