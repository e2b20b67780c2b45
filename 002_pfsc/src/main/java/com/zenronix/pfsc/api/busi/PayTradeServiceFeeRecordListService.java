/*
 * Declares a trade service fee record list query: tradeServiceFeeRecordList maps its record list
 * request to the matching record list response.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeRecordListReqBO;
import com.zenronix.pfsc.api.busi.bo.PayTradeServiceFeeRecordListRspBO;

public interface PayTradeServiceFeeRecordListService {

    PayTradeServiceFeeRecordListRspBO tradeServiceFeeRecordList(PayTradeServiceFeeRecordListReqBO payTradeServiceFeeRecordListReqBO);
}
