/*
 * Declares the entry point that fetches electronic-invoice results and stores them.
 */
package com.zenronix.pfsc.service.invoice.comb;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryInvoiceResultAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.QryInvoiceResultAbilityRspBO;

/**
 * 查询电子发票开票结果并入库组合服务
 */
public interface PfscQryInvoiceResultCombService {

    QryInvoiceResultAbilityRspBO queryElecInvoiceResult(PfscQryInvoiceResultAbilityReqBO reqBo);
}
