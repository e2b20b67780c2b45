package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 机构详情（扩展信息）查询出参
 */
@Data
public class UmcZhEnterpriseOrgDetailAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 1267221930006634555L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 机构 */
    private UmcZhEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO;
}
