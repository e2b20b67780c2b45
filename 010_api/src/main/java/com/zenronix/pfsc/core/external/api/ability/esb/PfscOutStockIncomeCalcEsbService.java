/*
 * Declares one entry point for stock-goods income calculation, mapping a
 * BusiOutStockIncomeCalcReqBO to a BusiOutStockIncomeCalcRspBO in a single call.
 */
package com.zenronix.pfsc.core.external.api.ability.esb;

import com.zenronix.pfsc.core.external.api.bo.esb.BusiOutStockIncomeCalcReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiOutStockIncomeCalcRspBO;

/**
 * @Description:（[ESB]-库存商品-收益计算）
 */
public interface PfscOutStockIncomeCalcEsbService {

    BusiOutStockIncomeCalcRspBO receiveIncomeCalc(BusiOutStockIncomeCalcReqBO busiOutStockIncomeCalcReqBO);
}
