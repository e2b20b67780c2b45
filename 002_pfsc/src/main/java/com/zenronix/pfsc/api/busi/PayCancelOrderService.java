/*
 * Declares order payment cancellation: updateOrderPayCancel returns a response type made only for
 * the cancel, not the shared base type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayCancelOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.PayCancelOrderRspBO;

public interface PayCancelOrderService {
    PayCancelOrderRspBO updateOrderPayCancel(PayCancelOrderReqBO payCancelOrderReqBO);
}
