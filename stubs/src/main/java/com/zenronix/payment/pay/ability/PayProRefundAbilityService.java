package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;

/**
 * Stand-in for the payment centre interface of the same name: refunds a paid order.
 */
public interface PayProRefundAbilityService {

    PayProRefundAbilityRspBo dealRefund(PayProRefundAbilityReqBo reqBO);
}
