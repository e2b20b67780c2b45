package com.zenronix.umcext.ability.member.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 按岗位查询用户出参
 */
@Data
public class UmcExtQryMemByManagementStationAbilityRspBO implements Serializable {
    private static final long serialVersionUID = 3508784377640338460L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** 用户 */
    private List<UmcExtMemberStationBO> rows;
}
