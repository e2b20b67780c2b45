/*
 * Declares one call that pages through issued electronic invoices for the ability-layer request.
 */
package com.zenronix.pfsc.service.invoice.busi;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryElecInvoiceListAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.QryElecInvoiceListAbilityRspBO;

/**
 * 电子发票列表查询业务服务（分页）
 */
public interface PfscQryElecInvoiceListBusiService {

    QryElecInvoiceListAbilityRspBO qryElecInvoiceList(PfscQryElecInvoiceListAbilityReqBO reqBo);
}
