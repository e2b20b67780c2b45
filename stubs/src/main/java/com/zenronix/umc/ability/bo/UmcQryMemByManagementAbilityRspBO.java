package com.zenronix.umc.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre (UMC) class of the same name.
 * 用户管理查询出参
 */
@Data
public class UmcQryMemByManagementAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 2992847879781557956L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 用户 */
    private List<UmcMemDetailInfoAbilityBO> rows;
}
