/*
 * Batch task-completion request that carries a list of process instance ids with a single
 * seqFlowId and a single comment, so one request holds one of each for the whole batch.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 流程任务批量完成 请求参数
 */
@Data
public class FscWfFinishTaskBatchCombReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String seqFlowId;
    private List<String> procInstIdList;
    private String comment;
}
