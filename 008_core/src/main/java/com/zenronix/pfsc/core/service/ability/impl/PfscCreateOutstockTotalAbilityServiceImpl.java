/*
 * Exposes creation of an outstock summary as an HSF service. It forwards the request unchanged to
 * BusiCreateOutstockTotalService and returns its response.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateOutstockTotalRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscCreateOutstockTotalAbilityService;
import com.zenronix.pfsc.api.busi.BusiCreateOutstockTotalService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 合一生成凭证操作之二：生成出库汇总单
 *
 */
@HSFProvider(serviceInterface = PfscCreateOutstockTotalAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscCreateOutstockTotalAbilityServiceImpl implements PfscCreateOutstockTotalAbilityService {

    @Autowired
    private BusiCreateOutstockTotalService busiCreateOutstockTotalService;

    /**
     * No validation runs here, unlike the entry summary service, so a null or incomplete request
     * reaches the delegate directly.
     */
    @Override
    public BusiCreateOutstockTotalRspBO createOutstockTotal(BusiCreateOutstockTotalReqBO busiCreateOutstockTotalReqBO) {
        return busiCreateOutstockTotalService.createOutstockTotal(busiCreateOutstockTotalReqBO);
    }
}
