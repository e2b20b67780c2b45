package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套（列表）
 */
@Data
public class UmcEnterpriseAccountAbilityBO implements Serializable {
    private static final long serialVersionUID = 4564073049999074283L;

    /** 账套ID */
    private Long accountId;

    /** 账套名称 */
    private String accountName;
}
