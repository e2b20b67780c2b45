/*
 * Publishes the paged apply-pay-info query as an HSF service under version 1.0.0 in group
 * FSC_GROUP_DEV. queryListPage runs no checks of its own. It forwards the request, null included,
 * to the injected QueryApplyPayInfoService and returns that service's page result as is.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryApplyPayInfoAbilityService;
import com.zenronix.pfsc.api.busi.QueryApplyPayInfoService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * 功能描述: 〈功能描述〉查询支付信息
 */
@HSFProvider(serviceVersion="1.0.0",serviceGroup="FSC_GROUP_DEV",serviceInterface = PfscQueryApplyPayInfoAbilityService.class)
public class PfscQueryApplyPayInfoAbilityServiceImpl implements PfscQueryApplyPayInfoAbilityService {

    /**
     * Spring-injected delegate that produces every result this class returns.
     */
    @Autowired
    private QueryApplyPayInfoService queryApplyPayInfoService;
    
    @Override
    public PfscExtRspPageBaseBO<ApplyPayInfoBO> queryListPage(QueryApplyPayInfoReqBO queryapplyPayInfoReqBO) {
        return queryApplyPayInfoService.queryListPage(queryapplyPayInfoReqBO);
    }

}
