package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;

/**
 * Stand-in for the payment centre interface of the same name: places a pay order.
 */
public interface PayProOrderAbilityService {

    PayProOrderAbilityServiceRspBo dealOrder(PayProOrderAbilityServiceReqBo reqBO);
}
