package com.zenronix.pfsc.api.ability.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;

import lombok.Data;

/**
 * 字典列表查询 响应参数
 */
@Data
public class PfscQryDictListAbilityRspBO extends PfscRspBaseBO {
    private static final long serialVersionUID = 1L;
}
