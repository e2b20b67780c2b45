package com.zenronix.umcext.ability.member.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 按岗位查询用户入参；pageNo/pageSize 为 -1 时不分页
 */
@Data
public class UmcExtQryMemByManagementStationAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 3895963657549380461L;

    /** 岗位ID列表 */
    private List<Long> stationIds;

    /** 页码 */
    private int pageNo;

    /** 每页条数 */
    private int pageSize;
}
