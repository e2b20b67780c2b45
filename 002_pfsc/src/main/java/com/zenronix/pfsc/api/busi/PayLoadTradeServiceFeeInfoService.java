/*
 * Declares the loading of trade service fee information: loadTradeServiceFeeInfo maps its load
 * request to the matching trade service fee response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayLoadTradeServiceFeeInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.PayLoadTradeServiceFeeInfoRspBO;

public interface PayLoadTradeServiceFeeInfoService {
    PayLoadTradeServiceFeeInfoRspBO loadTradeServiceFeeInfo(PayLoadTradeServiceFeeInfoReqBO payLoadTradeServiceFeeInfoReqBO);
}
