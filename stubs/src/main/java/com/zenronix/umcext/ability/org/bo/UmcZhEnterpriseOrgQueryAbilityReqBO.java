package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 机构详情（扩展信息）查询入参
 */
@Data
public class UmcZhEnterpriseOrgQueryAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 6904067020873186774L;

    /** 机构ID */
    private Long orgIdWeb;
}
