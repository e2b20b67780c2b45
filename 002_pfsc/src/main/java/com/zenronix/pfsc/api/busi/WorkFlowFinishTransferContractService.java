/*
 * Plain Java contract with one process method and no remote mapping; the method takes and returns
 * BOs from the core.api.bo.busi package.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.core.api.bo.busi.WorkFlowFinishTransferContractReqBO;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowFinishTransferContractRspBO;

/**
 *  流程结束后的合同传递处理
 */
public interface WorkFlowFinishTransferContractService {
    WorkFlowFinishTransferContractRspBO process(WorkFlowFinishTransferContractReqBO workFlowFinishTransferContractReqBO);

}
