/*
 * Records a trade service fee over HSF by passing the request straight to the fee business service
 * and returning its response unchanged. Nothing is validated at this layer.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.PayAddTradeServiceFeeReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscPayAddTradeServiceFeeAbilityService;
import com.zenronix.pfsc.api.busi.PayAddTradeServiceFeeService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscPayAddTradeServiceFeeAbilityService.class)
public class PfscPayAddTradeServiceFeeAbilityServiceImpl implements PfscPayAddTradeServiceFeeAbilityService {
    @Autowired
    private PayAddTradeServiceFeeService payAddTradeServiceFeeService;

    /**
     * Declared to return the common base response type rather than a fee-specific response object.
     */
    @Override
    public PfscExtRspBaseBO addTradeServiceFee(PayAddTradeServiceFeeReqBO tradeServiceFeeReqBO) {
        return payAddTradeServiceFeeService.addTradeServiceFee(tradeServiceFeeReqBO);
    }
}
