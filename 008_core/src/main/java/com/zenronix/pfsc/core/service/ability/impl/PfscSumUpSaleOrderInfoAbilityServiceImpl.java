/*
 * Validates a sales-order summary request, then returns the summary service's query result for it
 * unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSumUpSaleOrderInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscSumUpSaleOrderInfoAbilityService;
import com.zenronix.pfsc.api.zm.SumUpSaleOrderInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV",serviceInterface = PfscSumUpSaleOrderInfoAbilityService.class)
public class PfscSumUpSaleOrderInfoAbilityServiceImpl implements PfscSumUpSaleOrderInfoAbilityService {
    @Autowired
    private SumUpSaleOrderInfoService sumUpSaleOrderInfoService;
    @Override
    public BusiSumUpSaleOrderInfoRspBO query(BusiAddBillApplyInfoReqBO reqBO) {
        validateParams(reqBO);
        return sumUpSaleOrderInfoService.query(reqBO);
    }

    private void validateParams(BusiAddBillApplyInfoReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        // The type must be a positive number: null, 0 and negative values all throw the same code
        // 0001 error. For example, type 0 fails here even though it is not null, while type 1
        // passes on to the query.
        if (reqBO.getType() == null || reqBO.getType() <= 0) {
            throw new BusinessException("0001", "入参申请单类型不能为空");
        }
    }
}
