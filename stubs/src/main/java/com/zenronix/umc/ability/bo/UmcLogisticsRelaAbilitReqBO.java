package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 收发货地址操作入参；operType 5 为查询
 */
@Data
public class UmcLogisticsRelaAbilitReqBO implements Serializable {
    private static final long serialVersionUID = 6952618793924258677L;

    /** 操作类型 */
    private String operType;

    /** 用户ID */
    private Long userId;

    /** 会员ID */
    private Long memId;
}
