package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.WorkFlowFinishTransferContractReqBO;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowFinishTransferContractRspBO;

/**
 * 工作流完成任务服务
 */
public interface WorkFlowFinishTransferContractService {
    /**
     * 工作流完成任务服务
     *
     * @param reqBO 请求对象
     * @return 响应对象
     */
    WorkFlowFinishTransferContractRspBO process(WorkFlowFinishTransferContractReqBO reqBO);
}
