package com.zenronix.pfsc.api.comb;

import com.zenronix.pfsc.api.comb.bo.FscWfEndWithSynchFinanceCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithSynchFinanceCombRspBO;

/**
 * 财务共享待传状态流程结束，处理数据、同步财务
 */
public interface FscWfEndWithSynchFinanceCombService {

    /**
     * 财务共享待传状态流程结束，处理数据、同步财务
     * @param reqBO
     * @return
     */
    FscWfEndWithSynchFinanceCombRspBO dealWfEndWithSynchFinance(FscWfEndWithSynchFinanceCombReqBO reqBO);
}
