/*
 * Declares the step run after a document's approval workflow ends. That step does not push the
 * result on to finance.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.api.busi.bo.FscWfEndDealSynchFinanceBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfEndDealSynchFinanceBusiRspBO;

/**
 * 单据审核完成后调用审批流服务提供的接口，无需同步财务
 */
public interface FscWfEndDealSynchFinanceBusiService {
    /**
     * The method name says WithoutSynchFinance, which matches its comment that finance is not
     * synchronised.
     */
    FscWfEndDealSynchFinanceBusiRspBO dealWfEndWithoutSynchFinance(FscWfEndDealSynchFinanceBusiReqBO reqBO);
}
