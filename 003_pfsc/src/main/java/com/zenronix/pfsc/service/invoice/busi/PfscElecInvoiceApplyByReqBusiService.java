/*
 * Declares one apply call that takes and returns the ability-layer request and response objects
 * directly, without a business-layer request type.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyByReqAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyByReqAbilityRspBO;

/**
 * 电子发票申请提交业务服务（按入参）
 */
public interface PfscElecInvoiceApplyByReqBusiService {

    PfscElecInvoiceApplyByReqAbilityRspBO commitElecInvoiceApply(PfscElecInvoiceApplyByReqAbilityReqBO reqBo);
}
