package com.zenronix.order.extend.ability.saleorder;

import com.zenronix.order.extend.bo.saleorder.PebExtOrderPayCallBackReqBO;
import com.zenronix.order.extend.bo.saleorder.PebExtOrderPayCallBackRspBO;

/**
 * Stand-in for the order centre interface of the same name: tells the order centre an order was
 * paid.
 */
public interface PebExtOrderPayCallBackAbilityService {

    PebExtOrderPayCallBackRspBO payCallBack(PebExtOrderPayCallBackReqBO reqBO);
}
