package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProBillDetailListQryAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProBillDetailListQryAbilityRspBo;
import com.zenronix.payment.pay.common.base.bo.PayProPageRspBo;

/**
 * Stand-in for the payment centre interface of the same name: reconciliation details.
 */
public interface PayProBillDetailListQryAbilityService {

    PayProPageRspBo<PayProBillDetailListQryAbilityRspBo> qryDetailList(PayProBillDetailListQryAbilityReqBo reqBO);
}
