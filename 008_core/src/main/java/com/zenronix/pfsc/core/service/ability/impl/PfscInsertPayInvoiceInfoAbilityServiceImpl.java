/*
 * Exposes invoice-info insertion as an HSF remote service. The request is checked first and only
 * then handed to the injected business service, whose response is returned unchanged. A failed
 * check throws BusinessException with code "0001", so an invalid request never reaches the
 * business layer.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscInsertPayInvoiceInfoAbilityService;
import com.zenronix.pfsc.core.api.service.busi.InsertPayInvoiceInfoBusiService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Registered with HSF under version 1.0.0 and group FSC_GROUP_DEV, so callers must ask for the
 * same interface, version and group to be routed to this provider.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscInsertPayInvoiceInfoAbilityService.class)
public class PfscInsertPayInvoiceInfoAbilityServiceImpl implements PfscInsertPayInvoiceInfoAbilityService {

    @Autowired
    private InsertPayInvoiceInfoBusiService insertPayInvoiceInfoBusiService;

    @Override
    public InsertPayInvoiceInfoRspBO insert(InsertPayInvoiceInfoReqBO insertPayInvoiceInfoReqBO) {
        // 1.入参校验
        validateParams(insertPayInvoiceInfoReqBO);

        return insertPayInvoiceInfoBusiService.insert(insertPayInvoiceInfoReqBO);
    }

    /**
     * 入参校验
     */
    private void validateParams(InsertPayInvoiceInfoReqBO insertPayInvoiceInfoReqBO) {
        if (insertPayInvoiceInfoReqBO == null) {
            throw new BusinessException("0001", "入参对象不能为空");
        }
        // A null list and a zero-size list are both rejected, so the business service is reached
        // only with at least one invoice entry.
        if (insertPayInvoiceInfoReqBO.getListReqBO() == null || insertPayInvoiceInfoReqBO.getListReqBO().size() == 0) {
            throw new BusinessException("0001", "入参发票列表不能为空");
        }
    }
}
