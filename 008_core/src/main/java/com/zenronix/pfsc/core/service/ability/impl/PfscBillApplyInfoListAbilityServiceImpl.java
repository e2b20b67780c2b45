/*
 * Exposes invoice list querying as an HSF service. It passes the request straight to
 * BillApplyInfoListService and returns the paged result unchanged, so any paging or filter rules
 * come from that delegate.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscBillApplyInfoListAbilityService;
import com.zenronix.pfsc.api.zm.BillApplyInfoListService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 开票处理列表-查询发票列表
 */
@HSFProvider(serviceInterface = PfscBillApplyInfoListAbilityService.class, serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV")
public class PfscBillApplyInfoListAbilityServiceImpl implements PfscBillApplyInfoListAbilityService {

    @Autowired
    private BillApplyInfoListService billApplyInfoListService;

    /**
     * Pure pass-through with no checks: a null request reaches the delegate as is.
     */
    @Override
    public PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryBillInfo(BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO) {
        return billApplyInfoListService.queryBillInfo(billInfoAndOrderInfoReqBO);
    }
}
