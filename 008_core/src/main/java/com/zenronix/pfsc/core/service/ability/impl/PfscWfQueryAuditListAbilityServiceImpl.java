/*
 * Returns the audit list for a user after confirming that the query type and the user ID are
 * given; the business service does the lookup, and its response is passed straight back.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscWfQueryAuditListAbilityService;
import com.zenronix.pfsc.core.api.service.busi.FscWfQueryAuditListBusiService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV",serviceInterface = PfscWfQueryAuditListAbilityService.class)
public class PfscWfQueryAuditListAbilityServiceImpl implements PfscWfQueryAuditListAbilityService {

    @Autowired
    private FscWfQueryAuditListBusiService fscWfQueryAuditListBusiService;

    @Override
    public FscWfQueryAuditListBusiRspBO queryAuditList(FscWfQueryAuditListBusiReqBO reqBO) {
        validateParams(reqBO);
        return fscWfQueryAuditListBusiService.queryAuditList(reqBO);
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void validateParams(FscWfQueryAuditListBusiReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }
        // Only presence is checked, not which value the flag holds, so any non-null flag reaches
        // the business service.
        if (null == reqBO.getAuditFlag()) {
            throw new BusinessException("18000", "查询类型[auditFlag]不能为空");
        }
        // Reached only once the flag is set, so a request missing both fields is rejected with the
        // query-type message and code 18000.
        if (null == reqBO.getUserId()) {
            throw new BusinessException("18000", "当前用户[userId]不能为空");
        }
    }

}
