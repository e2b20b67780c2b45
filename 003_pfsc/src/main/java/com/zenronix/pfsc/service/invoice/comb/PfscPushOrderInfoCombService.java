/*
 * Declares the entry point that saves a pushed order and, where needed, applies for its electronic
 * invoice.
 */
package com.zenronix.pfsc.service.invoice.comb;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscPushOrderInfoAbilityRspBO;

/**
 * 订单推送并申请电子发票组合服务
 */
public interface PfscPushOrderInfoCombService {

    PfscPushOrderInfoAbilityRspBO dealApplyInvoice(PfscPushOrderInfoAbilityReqBO reqBo);
}
