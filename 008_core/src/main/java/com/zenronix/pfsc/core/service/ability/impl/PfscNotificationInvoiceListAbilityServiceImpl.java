/*
 * Lists the invoices tied to an invoicing notification by forwarding the HSF request directly to
 * the business service and returning its response. Nothing is validated at this layer, so the
 * request reaches the business service exactly as it was received.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.core.api.bo.busi.BusiNotificationInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationInvoiceListRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscNotificationInvoiceListAbilityService;
import com.zenronix.pfsc.api.busi.BusiNotificationInvoiceListService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscNotificationInvoiceListAbilityService.class)
public class PfscNotificationInvoiceListAbilityServiceImpl implements PfscNotificationInvoiceListAbilityService {
    @Autowired
    private BusiNotificationInvoiceListService busiNotificationInvoiceListService;

    /**
     * Pure pass-through: the request object and the response are neither inspected nor changed
     * here.
     */
    @Override
    public BusiNotificationInvoiceListRspBO notifiInvoiceList(BusiNotificationInvoiceListReqBO busiNotificationInvoiceListReqBO) {
        return busiNotificationInvoiceListService.notifiInvoiceList(busiNotificationInvoiceListReqBO);
    }
}
