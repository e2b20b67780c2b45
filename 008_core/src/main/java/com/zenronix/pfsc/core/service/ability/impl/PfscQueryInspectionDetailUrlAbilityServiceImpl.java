/*
 * Exposes the inspection-detail URL query over HSF. query checks the request in three steps, then
 * forwards it to BusiQueryInspectionDetailUrlService and returns its response as is. A null
 * request throws code 18000, while a missing inspectionId or reqType throws code 0001. Callers
 * that sort failures by code will therefore see two different values.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryInspectionDetailUrlRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQueryInspectionDetailUrlAbilityService;
import com.zenronix.pfsc.api.busi.BusiQueryInspectionDetailUrlService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQueryInspectionDetailUrlAbilityService.class)
public class PfscQueryInspectionDetailUrlAbilityServiceImpl implements PfscQueryInspectionDetailUrlAbilityService {

    @Autowired
    private BusiQueryInspectionDetailUrlService busiQueryInspectionDetailUrlService;

    @Override
    public BusiQueryInspectionDetailUrlRspBO query(BusiQueryInspectionDetailUrlReqBO reqBO) {
        validateParams(reqBO);
        return busiQueryInspectionDetailUrlService.query(reqBO);
    }

    private void validateParams(BusiQueryInspectionDetailUrlReqBO reqBO){
        if(reqBO==null){
            throw new BusinessException("18000","入参不能为空");
        }
        // inspectionId only has to be non-null; no range or format is checked.
        if(reqBO.getInspectionId() == null){
            throw new BusinessException("0001","验收单号不能为空");
        }
        // reqType must hold non-whitespace text, so "" and "  " both fail with code 0001.
        if(!StringUtils.hasText(reqBO.getReqType())){
            throw new BusinessException("0001","入参reqType不能为空");
        }
    }

}
