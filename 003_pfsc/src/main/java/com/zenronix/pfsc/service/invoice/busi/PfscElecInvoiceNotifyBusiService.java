/*
 * Declares one call that handles an invoice notify request and returns the ability-layer notify
 * response.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceNotifyAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.ElecInvoiceNotifyAbilityRspBO;

/**
 * 电子发票发送通知业务服务
 */
public interface PfscElecInvoiceNotifyBusiService {

    ElecInvoiceNotifyAbilityRspBO dealInvoiceNotify(PfscElecInvoiceNotifyAbilityReqBO reqBo);
}
