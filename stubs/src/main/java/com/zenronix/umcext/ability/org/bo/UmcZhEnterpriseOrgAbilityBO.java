package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 机构（扩展信息 JSON，如 settleModel）
 */
@Data
public class UmcZhEnterpriseOrgAbilityBO implements Serializable {
    private static final long serialVersionUID = 5682947669245341044L;

    /** 扩展信息 */
    private String extJson;
}
