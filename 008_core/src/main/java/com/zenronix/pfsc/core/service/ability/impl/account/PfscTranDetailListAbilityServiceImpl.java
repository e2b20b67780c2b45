/*
 * Hands a transaction-detail query directly to the business list service and returns its response;
 * this layer adds no checks, so reqBO reaches the business service exactly as given.
 */
package com.zenronix.pfsc.core.service.ability.impl.account;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiTranDetailListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiTranDetailReqBO;
import com.zenronix.pfsc.core.api.service.ability.account.PfscTranDetailListAbilityService;
import com.zenronix.pfsc.api.busi.BusiTranDetailListService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = PfscTranDetailListAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class PfscTranDetailListAbilityServiceImpl implements PfscTranDetailListAbilityService {

    @Autowired
    private BusiTranDetailListService busiTranDetailListService;

    @Override
    public BusiTranDetailListRspBO listTranDetail(BusiTranDetailReqBO reqBO) {
        return busiTranDetailListService.listTranDetail(reqBO);
    }
}
