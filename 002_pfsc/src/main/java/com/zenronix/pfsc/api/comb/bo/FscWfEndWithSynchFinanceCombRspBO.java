/*
 * Response with no fields of its own, so callers read only what the base response class carries.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 财务共享待传状态流程结束，处理数据、同步财务 响应参数
 */
@Data
public class FscWfEndWithSynchFinanceCombRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
