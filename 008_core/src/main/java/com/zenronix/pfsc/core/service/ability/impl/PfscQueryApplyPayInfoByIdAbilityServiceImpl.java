/*
 * Serves single-record lookups of apply-pay info over HSF. queryById first runs validateParams,
 * which throws BusinessException code 18000 when the request or its id is null. Only after that
 * does it delegate to QueryApplyPayInfoByIdService and return its response unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryApplyPayInfoByIdAbilityService;
import com.zenronix.pfsc.api.busi.QueryApplyPayInfoByIdService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion="1.0.0",serviceGroup="FSC_GROUP_DEV",serviceInterface = PfscQueryApplyPayInfoByIdAbilityService.class)
public class PfscQueryApplyPayInfoByIdAbilityServiceImpl implements PfscQueryApplyPayInfoByIdAbilityService {

    @Autowired
    private QueryApplyPayInfoByIdService queryApplyPayInfoByIdService;

    @Override
    public QueryApplyPayInfoByIdRspBO queryById(QueryApplyPayInfoByIdReqBO queryApplyPayInfoByIdReqBO) {
        validateParams(queryApplyPayInfoByIdReqBO);
        return queryApplyPayInfoByIdService.queryById(queryApplyPayInfoByIdReqBO);
    }

    /**
     * The null check on reqBO must come before reading the id; reversing the two checks would make
     * a null request throw NullPointerException instead of the business error.
     */
    private void validateParams(QueryApplyPayInfoByIdReqBO reqBO){
        if(reqBO==null){
            throw new BusinessException("18000","入参不能为空");
        }
        if(reqBO.getId()==null){
            throw new BusinessException("18000","入参[ID]不能为空");
        }
    }
}
