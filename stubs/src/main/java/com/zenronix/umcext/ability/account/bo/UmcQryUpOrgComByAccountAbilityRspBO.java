package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套所属分子公司
 */
@Data
public class UmcQryUpOrgComByAccountAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 3846728060584013671L;

    /** 分子公司机构ID */
    private Long orgId;
}
