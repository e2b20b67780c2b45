package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 机构详情出参
 */
@Data
public class UmcEnterpriseOrgDetailAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 1936359934110989538L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 机构信息 */
    private UmcEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO;
}
