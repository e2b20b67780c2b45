package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProRelPayMethodQueryReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPayMethodQueryRspBo;

/**
 * Stand-in for the payment centre interface of the same name: payment institutions open to a merchant.
 */
public interface PayProRelPayMethodQueryAbilityService {

    PayProRelPayMethodQueryRspBo queryRelPayMethod(PayProRelPayMethodQueryReqBo reqBO);
}
