package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProBillResultDataQryAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProBillResultDataQryAbilityRspBo;
import com.zenronix.payment.pay.common.base.bo.PayProPageRspBo;

/**
 * Stand-in for the payment centre interface of the same name: daily reconciliation summary.
 */
public interface PayProBillResultDataQryAbilityService {

    PayProPageRspBo<PayProBillResultDataQryAbilityRspBo> queryData(PayProBillResultDataQryAbilityReqBo reqBO);
}
