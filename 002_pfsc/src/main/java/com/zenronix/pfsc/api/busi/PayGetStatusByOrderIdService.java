/*
 * Declares a payment status lookup by order ID: getStatusByOrderId turns a
 * PayGetStatusByOrderIdListReqBO into its matching list response type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.PayGetStatusByOrderIdListReqBO;
import com.zenronix.pfsc.api.busi.bo.PayGetStatusByOrderIdListRspBO;

public interface PayGetStatusByOrderIdService {

    PayGetStatusByOrderIdListRspBO getStatusByOrderId(PayGetStatusByOrderIdListReqBO payGetStatusByOrderIdListReqBO);
}
