/*
 * Finishes a batch of workflow tasks. After checking that an approval result and at least one
 * process instance ID are present, it forwards the request to the combined batch service and
 * returns its response as is.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.comb.bo.FscWfFinishTaskBatchCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfFinishTaskBatchCombRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscWfFinishTaskBatchAbilityService;
import com.zenronix.pfsc.api.comb.FscWfFinishTaskBatchCombService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV",serviceInterface = PfscWfFinishTaskBatchAbilityService.class)
public class PfscWfFinishTaskBatchAbilityServiceImpl implements PfscWfFinishTaskBatchAbilityService {
    
    @Autowired
    private FscWfFinishTaskBatchCombService fscWfFinishTaskBatchCombService;

    @Override
    public FscWfFinishTaskBatchCombRspBO dealFinishTaskBatch(FscWfFinishTaskBatchCombReqBO reqBO) {
        validateParams(reqBO);
        return fscWfFinishTaskBatchCombService.dealFinishTaskBatch(reqBO);
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void validateParams(FscWfFinishTaskBatchCombReqBO reqBO) {
        // Every check throws code 18000 and the first failure ends the call, so a request missing
        // both fields reports only the approval result.
        if (reqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSeqFlowId())) {
            throw new BusinessException("18000", "审批结果不能为空");
        }
        // Only emptiness is checked; the IDs inside the list are not inspected here.
        if (CollectionUtils.isEmpty(reqBO.getProcInstIdList())) {
            throw new BusinessException("18000", "流程实例ID集合不能为空");
        }
    }
}
