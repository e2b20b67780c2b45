/*
 * Exposes invoice handling as an HSF service. dealInvoice forwards the request unchanged to
 * BusiGetInvoiceService and returns its response.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscGetInvoiceAbilityService;
import com.zenronix.pfsc.api.busi.BusiGetInvoiceService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 获取发票
 *
 */
@HSFProvider(serviceInterface = PfscGetInvoiceAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscGetInvoiceAbilityServiceImpl implements PfscGetInvoiceAbilityService {

    @Autowired
    private BusiGetInvoiceService busiGetInvoiceService;

    @Override
    public BusiGetInvoiceServiceRspBO dealInvoice(BusiGetInvoiceServiceReqBO busiGetInvoiceServiceReqBO) {
        return busiGetInvoiceService.dealInvoice(busiGetInvoiceServiceReqBO);
    }

    /**
     * Returns a constant, so the service reports itself as not busy whatever its load or the calls
     * in progress.
     */
    @Override
    public boolean isBusy()
    {
        return false;
    }
}
