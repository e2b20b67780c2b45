package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.core.api.bo.busi.PayAddTradeServiceFeeReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscPayAddTradeServiceFeeAbilityService;
import com.zenronix.pfsc.core.api.service.busi.PayAddTradeServiceFeeService;
import com.zenronix.pfsc.core.base.PfscRspBaseBO;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscPayAddTradeServiceFeeAbilityService.class)
public class PfscPayAddTradeServiceFeeAbilityServiceImpl implements PfscPayAddTradeServiceFeeAbilityService {
    @Autowired
    private PayAddTradeServiceFeeService payAddTradeServiceFeeService;

    @Override
    public PfscRspBaseBO addTradeServiceFee(PayAddTradeServiceFeeReqBO tradeServiceFeeReqBO) {
        // Passes the request through unchanged and returns the base response from the business
        // service; this layer does no checks.
        return payAddTradeServiceFeeService.addTradeServiceFee(tradeServiceFeeReqBO);
    }
}
