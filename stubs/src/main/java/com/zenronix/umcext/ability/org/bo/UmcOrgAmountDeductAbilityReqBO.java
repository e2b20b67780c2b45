package com.zenronix.umcext.ability.org.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 机构额度变更入参；amount 为变动额（负数为返还）
 */
@Data
public class UmcOrgAmountDeductAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 6155127729469304885L;

    /** 机构ID */
    private Long orgId;

    /** 变动金额 */
    private String amount;

    /** 额度类型 */
    private Integer balanceType;

    /** 操作类型 */
    private String operType;
}
