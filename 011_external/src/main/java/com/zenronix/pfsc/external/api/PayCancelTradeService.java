/*
 * Declares payCancelTrade, which maps a PayCancelTradeReqBO to a PayCancelTradeRspBO.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.PayCancelTradeReqBO;
import com.zenronix.pfsc.external.api.bo.PayCancelTradeRspBO;

public interface PayCancelTradeService {

    PayCancelTradeRspBO payCancelTrade(PayCancelTradeReqBO payCancelTradeReqBO);

}
