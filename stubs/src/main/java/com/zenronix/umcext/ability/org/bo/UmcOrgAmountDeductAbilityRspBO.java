package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 机构额度变更出参
 */
@Data
public class UmcOrgAmountDeductAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 1400707165175747276L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;
}
