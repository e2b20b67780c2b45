/*
 * Looks up an attachment template by its code over HSF. A null request or a missing code is
 * refused with code "0001" before the call is delegated to the template query service, whose
 * response is returned unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.QryAccessoryTemplateInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QryAccessoryTemplateInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQryAccessoryTemplateInfoAbilityService;
import com.zenronix.pfsc.api.busi.QryAccessoryTemplateInfoService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQryAccessoryTemplateInfoAbilityService.class)
public class PfscQryAccessoryTemplateInfoAbilityServiceImpl implements PfscQryAccessoryTemplateInfoAbilityService {

    @Autowired
    private QryAccessoryTemplateInfoService qryAccessoryTemplateInfoService;


    @Override
    public QryAccessoryTemplateInfoRspBO qryAccessoryTemplateByCode(QryAccessoryTemplateInfoReqBO qryAccessoryTemplateInfoReqBO) {
        // Validation runs before delegation, so the query service is never called without a
        // non-empty accessory code.
        validateParams(qryAccessoryTemplateInfoReqBO);
        return qryAccessoryTemplateInfoService.qryAccessoryTemplateByCode(qryAccessoryTemplateInfoReqBO);
    }

    /**
     * 入参校验
     */
    private void validateParams(QryAccessoryTemplateInfoReqBO qryAccessoryTemplateInfoReqBO) {
        if (qryAccessoryTemplateInfoReqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        // Spring's StringUtils.isEmpty catches only null and the empty string, so a
        // whitespace-only code such as " " passes this check, unlike the hasText checks used in
        // the other ability services.
        if (StringUtils.isEmpty(qryAccessoryTemplateInfoReqBO.getAccessoryCode())) {
            throw new BusinessException("0001", "入参【附件编码】不能为空");
        }

    }
}
