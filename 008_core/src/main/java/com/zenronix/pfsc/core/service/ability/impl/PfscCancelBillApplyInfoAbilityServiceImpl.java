/*
 * Exposes the cancel-invoicing update as an HSF service. update validates the request, then
 * forwards it to BusiCancelBillApplyInfoService and returns that result. A failed check throws
 * BusinessException before the delegate is called.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiCancelBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscCancelBillApplyInfoAbilityService;
import com.zenronix.pfsc.api.busi.BusiCancelBillApplyInfoService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 【取消开票】修改发票信息
 */
@HSFProvider(serviceInterface = PfscCancelBillApplyInfoAbilityService.class, serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV")
public class PfscCancelBillApplyInfoAbilityServiceImpl implements PfscCancelBillApplyInfoAbilityService {

    @Autowired
    private BusiCancelBillApplyInfoService busiCancelBillApplyInfoService;

    @Override
    public PfscExtRspBaseBO update(BusiCancelBillApplyInfoReqBO cancelBillApplyInfoReqBO) {
        // 入参校验
        validateParams(cancelBillApplyInfoReqBO);
        return busiCancelBillApplyInfoService.update(cancelBillApplyInfoReqBO);
    }

    /**
     * The null check must come first so the list lookup below cannot dereference a null request.
     * isEmpty treats a null list and an empty list alike, so both are rejected. The application
     * numbers inside the list are not inspected here.
     */
    private void validateParams(BusiCancelBillApplyInfoReqBO cancelBillApplyInfoReqBO) {
        if(cancelBillApplyInfoReqBO==null){
            throw new BusinessException("18000","入参不能为空");
        }
        if(CollectionUtils.isEmpty(cancelBillApplyInfoReqBO.getApplyNoList())){
            throw new BusinessException("18000","入参申请单号【applyNoList】不能为空");
        }
    }
}
