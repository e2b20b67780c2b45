/*
 * Exposes invoice submission for reconciliation as a remote HSF provider. It passes the request
 * unchanged to the submit-invoice service and returns that service's response, and unlike the
 * neighbouring providers it performs no checks of its own.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscReconcilitionSubmitInvoiceAbiltiyService;
import com.zenronix.pfsc.api.busi.ReconcilitionSubmitInvoiceService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV",serviceInterface = PfscReconcilitionSubmitInvoiceAbiltiyService.class)
public class PfscReconcilitionSubmitInvoiceAbiltiyServiceImpl implements PfscReconcilitionSubmitInvoiceAbiltiyService {
    /**
     * Injected by field; with the default required setting, startup fails if no such service bean
     * exists.
     */
    @Autowired
    private ReconcilitionSubmitInvoiceService reconcilitionSubmitInvoiceService;
    @Override
    public ReconcilitionSubmitInvoiceRspBO submitInvoice(ReconcilitionSubmitInvoiceReqBO reqBO) {
        return reconcilitionSubmitInvoiceService.submitInvoice(reqBO);
    }
}
