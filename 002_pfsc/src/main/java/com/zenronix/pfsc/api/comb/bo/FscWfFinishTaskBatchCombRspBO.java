/*
 * Batch task-completion response that declares no fields beyond those of the base response.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 流程任务批量完成 响应参数
 */
@Data
public class FscWfFinishTaskBatchCombRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
}
