/*
 * Request for the dictionary list, adding only the parent code on top of the request base.
 */
package com.zenronix.pfsc.api.ability.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 字典列表查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryDictListAbilityReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = 5520608866291194176L;

    /**
     * 上级字典编码（字典类型）
     */
    private String parentCode;
}
