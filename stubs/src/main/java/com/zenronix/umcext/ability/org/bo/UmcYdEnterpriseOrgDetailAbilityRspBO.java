package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 机构详情（NC 编码）查询出参
 */
@Data
public class UmcYdEnterpriseOrgDetailAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 2659860939035910572L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 机构 */
    private UmcYdEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO;
}
