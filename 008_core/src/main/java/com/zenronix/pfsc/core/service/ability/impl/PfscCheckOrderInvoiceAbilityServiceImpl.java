/*
 * Exposes the check of invoicing limits for an inspection record as an HSF service. check confirms
 * that the request and its inspection id are present, then hands the request to
 * BusiCheckOrderInvoiceService and returns its response.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiCheckOrderInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCheckOrderInvoiceRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscCheckOrderInvoiceAbilityService;
import com.zenronix.pfsc.api.busi.BusiCheckOrderInvoiceService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 验收单开票限制校验服务
 */
@HSFProvider(serviceInterface = PfscCheckOrderInvoiceAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscCheckOrderInvoiceAbilityServiceImpl implements PfscCheckOrderInvoiceAbilityService {

    @Autowired
    private BusiCheckOrderInvoiceService busiCheckOrderInvoiceService;

    @Override
    public BusiCheckOrderInvoiceRspBO check(BusiCheckOrderInvoiceReqBO busiCheckOrderInvoiceReqBO) {
        // 参数校验
        this.validateParams(busiCheckOrderInvoiceReqBO);
        return busiCheckOrderInvoiceService.check(busiCheckOrderInvoiceReqBO);
    }

    /**
     * The null-request test must stay first, or the id lookup after it would dereference null.
     * Only the presence of the id is checked here; whether it matches a real record is not tested
     * in this method.
     */
    private void validateParams(BusiCheckOrderInvoiceReqBO busiCheckOrderInvoiceReqBO) {
        if (busiCheckOrderInvoiceReqBO == null) {
            throw new BusinessException("0001", "验收单开票校验服务-入参对象[busiCheckOrderInvoiceReqBO]不能为空");
        }
        if (busiCheckOrderInvoiceReqBO.getInspectionId() == null) {
            throw new BusinessException("0001", "验收单开票校验服务-验收单ID[inspectionId]不能为空");
        }
    }
}
