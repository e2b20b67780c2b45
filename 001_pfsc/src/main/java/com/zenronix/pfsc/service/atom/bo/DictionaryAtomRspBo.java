/*
 * Response bean that adds a code-to-name map to the base response fields, which Lombok includes in
 * equals, hashCode and toString through callSuper.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 字典查询出参：字典编码 → 字典名称
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DictionaryAtomRspBo extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 3470312886409671352L;

    /**
     * 字典编码 → 字典名称
     */
    private Map<String, String> data;
}
