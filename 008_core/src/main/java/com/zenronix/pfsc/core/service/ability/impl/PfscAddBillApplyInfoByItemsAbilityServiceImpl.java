/*
 * Publishes over HSF the ability service that adds bill apply information by items. add only
 * checks that a request is present, then passes the same request to the injected business service
 * and returns that service's response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoByItemsRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscAddBillApplyInfoByItemsAbilityService;
import com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoByItemsService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscAddBillApplyInfoByItemsAbilityService.class)
public class PfscAddBillApplyInfoByItemsAbilityServiceImpl implements PfscAddBillApplyInfoByItemsAbilityService {

    @Autowired
    private BusiAddBillApplyInfoByItemsService busiAddBillApplyInfoByItemsService;

    @Override
    public BusiAddBillApplyInfoByItemsRspBO add(BusiAddBillApplyInfoByItemsReqBO reqBO) {
        validateParams(reqBO);
        // Validation runs first, so a null request fails here with code 18000 and never reaches
        // the business service.
        return busiAddBillApplyInfoByItemsService.add(reqBO);
    }
    /**
     * Only the presence of the request is checked; its fields pass through to the business service
     * as they are.
     */
    private void validateParams(BusiAddBillApplyInfoByItemsReqBO reqBO){
        if(reqBO == null){
            throw new BusinessException("18000","入参不能为空");
        }
    }
}
