/*
 * Publishes reconciliation registration as an HSF service whose single method forwards the request
 * to the injected BusiReconcilitionService and returns its response unchanged; this class does no
 * validation, so a null request reaches that service as is.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiReconcilitionRepBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiReconcilitionRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscReconcilitionAbiltiyService;
import com.zenronix.pfsc.api.busi.BusiReconcilitionService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscReconcilitionAbiltiyService.class)
public class PfscReconcilitionAbiltiyServiceImpl implements PfscReconcilitionAbiltiyService {

    @Autowired
    private BusiReconcilitionService busiReconcilitionServicel;

    @Override
    public BusiReconcilitionRspBO registerReconcilition(BusiReconcilitionRepBO reqBO) {
        return busiReconcilitionServicel.registerReconcilition(reqBO);
    }
}
