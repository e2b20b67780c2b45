package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 机构（NC 编码）
 */
@Data
public class UmcYdEnterpriseOrgAbilityBO implements Serializable {
    private static final long serialVersionUID = 903123147825247531L;

    /** 机构编码 */
    private String orgCode;

    /** NC 机构类型 */
    private String orgTypeNc;
}
