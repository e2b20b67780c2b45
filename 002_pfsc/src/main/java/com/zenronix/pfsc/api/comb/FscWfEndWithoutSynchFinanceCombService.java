package com.zenronix.pfsc.api.comb;

import com.zenronix.pfsc.api.comb.bo.FscWfEndWithoutSynchFinanceCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithoutSynchFinanceCombRspBO;

/**
 * 非（财务共享待传状态）流程结束，不同步财务
 */
public interface FscWfEndWithoutSynchFinanceCombService {

    /**
     * 非（财务共享待传状态）流程结束，不同步财务
     * @param reqBO
     * @return
     */
    FscWfEndWithoutSynchFinanceCombRspBO dealWfEndWithoutSynchFinance(FscWfEndWithoutSynchFinanceCombReqBO reqBO);
}
