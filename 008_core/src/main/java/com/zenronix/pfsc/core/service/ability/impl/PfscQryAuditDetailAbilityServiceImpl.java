/*
 * Fetches audit details for one process instance over HSF. The request must be non-null and carry
 * a process instance ID with text. Otherwise BusinessException with code "18000" is thrown before
 * the business service is reached.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQryAuditDetailAbilityService;
import com.zenronix.pfsc.core.api.service.busi.FscQryAuditDetailBusiService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQryAuditDetailAbilityService.class)
public class PfscQryAuditDetailAbilityServiceImpl implements PfscQryAuditDetailAbilityService {

    @Autowired
    private FscQryAuditDetailBusiService fscQryAuditDetailBusiService;

    @Override
    public FscQryAuditDetailBusiRspBO qryAuditDetail(FscQryAuditDetailBusiReqBO fscQryAuditDetailBusiReqBO) {

        //入参校验
        validateParams(fscQryAuditDetailBusiReqBO);

        // Validation runs first, so the business service only ever sees a request whose process
        // instance ID has text.
        return fscQryAuditDetailBusiService.qryAuditDetail(fscQryAuditDetailBusiReqBO);
    }

    /**
     * 入参校验
     */
    private void validateParams(FscQryAuditDetailBusiReqBO fscQryAuditDetailBusiReqBO) {
        if (fscQryAuditDetailBusiReqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }
        // hasText rejects null, "" and whitespace-only IDs such as "  ".
        if (!StringUtils.hasText(fscQryAuditDetailBusiReqBO.getProcInstId())) {
            throw new BusinessException("18000", "流程实例ID不能为空");
        }
    }
}
