/*
 * Publishes a sale-invoice query as an HSF remote service, version 1.0.0 in group FSC_GROUP_DEV.
 * query checks the request locally first. Only if the checks pass does it hand the same request
 * object to the injected DzcsQrySaleInvoiceService and return that response unchanged. A failed
 * check throws BusinessException with code 18000 before any downstream call is made.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsQrySaleInvoiceRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscQrySaleInvoiceListAbilityService;
import com.zenronix.pfsc.core.api.service.busi.DzcsQrySaleInvoiceService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscQrySaleInvoiceListAbilityService.class)
public class PfscQrySaleInvoiceListAbilityServiceImpl implements PfscQrySaleInvoiceListAbilityService {

    @Autowired
    private DzcsQrySaleInvoiceService dzcsQrySaleInvoiceService;

    @Override
    public DzcsQrySaleInvoiceRspBO query(DzcsQrySaleInvoiceReqBO reqBO) {
        validateParams(reqBO);
        return dzcsQrySaleInvoiceService.query(reqBO);
    }

    private void validateParams(DzcsQrySaleInvoiceReqBO reqBO){
        if(reqBO==null){
            throw new BusinessException("18000","入参不能为空");
        }
        // Spring's hasText rejects null, empty and whitespace-only values, so an isOperUnit of " "
        // fails here as well.
        if(!StringUtils.hasText(reqBO.getIsOperUnit())){
            throw new BusinessException("18000","是否专业公司不能为空");
        }
    }

}
