package com.zenronix.pfsc.api.ability.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;

import lombok.Data;

/**
 * 字典列表查询 请求参数
 */
@Data
public class PfscQryDictListAbilityReqBO extends PfscReqBaseBO {
    private static final long serialVersionUID = 1L;
}
