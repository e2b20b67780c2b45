/*
 * Declares the return step. The return combination service treats a success without an apply
 * number as a sync of quantities only.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityRspBO;

/**
 * 订单退货生成红票业务服务
 */
public interface PfscOrderReturnInvoiceBusiService {

    PfscOrderReturnInvoiceAbilityRspBO dealOrderReturnInvoice(PfscOrderReturnInvoiceAbilityReqBO reqBo);
}
