/*
 * Single-method contract that receives an income-calculation message from the ESB and answers with
 * a response BO.
 */
package com.zenronix.pfsc.core.external.api.busi.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiOutStockIncomeCalcReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiOutStockIncomeCalcRspBO;

/**
 * 消费esb总线上运营中心-项目-供应商收入计费流程交易
 */
public interface BusiOutStockIncomeCalcService {

    /**
     * Takes one calculation message per call and returns its outcome.
     */
    BusiOutStockIncomeCalcRspBO receiveIncomeCalc(BusiOutStockIncomeCalcReqBO reqBO);

}
