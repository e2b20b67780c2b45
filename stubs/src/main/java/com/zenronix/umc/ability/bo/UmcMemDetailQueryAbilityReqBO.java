package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 用户详情查询入参
 */
@Data
public class UmcMemDetailQueryAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1289487391242313497L;

    /** 用户ID */
    private Long userIdWeb;
}
