/*
 * Declares a single operation that adds a trade service fee to a payment record.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.PayAddTradeServiceFeeReqBO;
import com.zenronix.pfsc.core.base.PfscRspBaseBO;

/**
 * The parameter name refers to notifications, but its type is the pay-side fee request.
 */
public interface PayAddTradeServiceFeeService {
    /**
     * 增加交易服务费
     * @param notificationAddTradeServiceFeeReqBO
     * @return
     */
    PfscRspBaseBO addTradeServiceFee(PayAddTradeServiceFeeReqBO notificationAddTradeServiceFeeReqBO);
}
