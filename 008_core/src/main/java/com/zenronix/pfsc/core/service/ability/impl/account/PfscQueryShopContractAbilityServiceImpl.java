/*
 * Passes a shop-contract query unchanged to the business service and returns the paged result
 * wrapper it produces; this layer does no validation of its own.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractRspBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscQueryShopContractAbilityService;
import com.zenronix.pfsc.api.busi.QueryShopContractBusiService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscQueryShopContractAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscQueryShopContractAbilityServiceImpl implements PfscQueryShopContractAbilityService {

    @Autowired
    private QueryShopContractBusiService queryShopContractBusiService;

    @Override
    public PfscExtRspPageBaseBO<QueryShopContractRspBO> query(QueryShopContractReqBO queryShopContractReqBO) {
        return queryShopContractBusiService.query(queryShopContractReqBO);
    }
}
