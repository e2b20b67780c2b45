/*
 * Response of the dictionary list query, adding one map from entry code to entry name. Any
 * ordering depends on the map implementation the service puts in it.
 */
package com.zenronix.pfsc.api.ability.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * 字典列表查询出参：字典编码与名称，按排序号排列
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryDictListAbilityRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = -8701302431039852694L;

    /**
     * 字典编码 -> 字典名称
     */
    private Map<String, String> data;
}
