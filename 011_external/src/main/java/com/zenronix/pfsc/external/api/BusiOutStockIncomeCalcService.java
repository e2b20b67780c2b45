/*
 * Declares receiveIncomeCalc, which maps a BusiOutStockIncomeCalcReqBO to a
 * BusiOutStockIncomeCalcRspBO.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.BusiOutStockIncomeCalcReqBO;
import com.zenronix.pfsc.external.api.bo.BusiOutStockIncomeCalcRspBO;

public interface BusiOutStockIncomeCalcService {

    BusiOutStockIncomeCalcRspBO receiveIncomeCalc(BusiOutStockIncomeCalcReqBO busiOutStockIncomeCalcReqBO);

}
