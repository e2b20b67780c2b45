/*
 * Empty response type with no own fields beyond serialVersionUID.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 字典表新增功能 响应参数
 */
@Data
public class FscDictionaryCreateBusiRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
