/*
 * Empty response for that path, so any result data comes from the inherited base response fields.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 非（财务共享待传状态）流程结束，不同步财务 响应参数
 */
@Data
public class FscWfEndWithoutSynchFinanceCombRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
