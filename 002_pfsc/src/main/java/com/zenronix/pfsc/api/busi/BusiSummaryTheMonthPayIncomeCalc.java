/*
 * Declares a plain interface with no remote mapping, whose single method takes a request object
 * and returns the monthly pay and income summary result.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiSummaryTheMonthPayIncomeCalcReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSummaryTheMonthPayIncomeCalcRspBO;

public interface BusiSummaryTheMonthPayIncomeCalc {
    BusiSummaryTheMonthPayIncomeCalcRspBO processSummary(BusiSummaryTheMonthPayIncomeCalcReqBO busiSummaryTheMonthPayIncomeReqBO);
}
