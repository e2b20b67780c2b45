package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 用户详情查询出参
 */
@Data
public class UmcMemDetailQueryAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 6074482457446849825L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 用户详情 */
    private UmcMemDetailInfoAbilityBO umcMemDetailInfoAbilityRspBO;
}
