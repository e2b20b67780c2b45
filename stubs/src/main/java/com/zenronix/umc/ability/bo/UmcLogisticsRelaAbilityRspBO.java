package com.zenronix.umc.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 收发货地址操作出参
 */
@Data
public class UmcLogisticsRelaAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 6749729350352680715L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 地址 */
    private List<LogisticsRelaAbilityBO> rows;
}
