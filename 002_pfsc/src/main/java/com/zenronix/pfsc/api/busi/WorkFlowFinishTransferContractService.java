package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.WorkFlowFinishTransferContractReqBO;
import com.zenronix.pfsc.api.busi.bo.WorkFlowFinishTransferContractRspBO;

/**
 *  流程结束后的合同传递处理
 */
public interface WorkFlowFinishTransferContractService {
    WorkFlowFinishTransferContractRspBO process(WorkFlowFinishTransferContractReqBO workFlowFinishTransferContractReqBO);

}
