/*
 * Declares the base service that completes one task in a workflow.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.api.busi.bo.FscWfFinishTaskBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfFinishTaskBusiRspBO;

/**
 * 基础服务：处理流程任务
 */
public interface FscWfFinishTaskBusiService {

    /**
     * All task data comes in and goes out through the finish-task request and response objects.
     */
    FscWfFinishTaskBusiRspBO dealFinishTask(FscWfFinishTaskBusiReqBO reqBO);
}
