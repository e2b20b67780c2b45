/*
 * Declares the entry point for returns and red invoices, taking and returning the ability-layer
 * return request and response.
 */
package com.zenronix.pfsc.service.invoice.comb;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityRspBO;

/**
 * 订单退货开红票组合服务
 */
public interface PfscOrderReturnInvoiceCombService {

    PfscOrderReturnInvoiceAbilityRspBO dealOrderReturnInvoice(PfscOrderReturnInvoiceAbilityReqBO reqBo);
}
