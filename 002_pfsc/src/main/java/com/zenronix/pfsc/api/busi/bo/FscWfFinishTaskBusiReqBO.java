/*
 * Request bean carrying seqFlowId, a process instance id and a comment, all as strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 基础服务：处理流程任务 请求参数
 */
@Data
public class FscWfFinishTaskBusiReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String seqFlowId;
    /**
     * 流程实例id
     */
    private String procInstId;
    private String comment;
}
