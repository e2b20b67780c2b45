/*
 * Takes an invoice return pre-application over HSF. A null request or an empty apply-number list
 * is rejected with code "18000". Otherwise the request goes to the pre-apply business service,
 * whose response is returned unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.DzcsInvoiceReturnPreApplyReqBO;
import com.zenronix.pfsc.core.api.bo.busi.DzcsInvoiceReturnPreApplyRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscInvoiceReturnPreApplyAbilityService;
import com.zenronix.pfsc.core.api.service.busi.DzcsInvoiceReturnPreApplyService;
import com.zenronix.pfsc.core.exception.BusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = PfscInvoiceReturnPreApplyAbilityService.class)
public class PfscInvoiceReturnPreApplyAbilityServiceImpl implements PfscInvoiceReturnPreApplyAbilityService {

    @Autowired
    private DzcsInvoiceReturnPreApplyService dzcsInvoiceReturnPreApplyService;

    @Override
    public DzcsInvoiceReturnPreApplyRspBO process(DzcsInvoiceReturnPreApplyReqBO dzcsInvoiceReturnPreApplyReqBO){

        //入参校验
        validateParams(dzcsInvoiceReturnPreApplyReqBO);
        DzcsInvoiceReturnPreApplyRspBO dzcsInvoiceReturnPreApplyRspBO = dzcsInvoiceReturnPreApplyService.process(dzcsInvoiceReturnPreApplyReqBO);

        return dzcsInvoiceReturnPreApplyRspBO;
    }

    private void validateParams(DzcsInvoiceReturnPreApplyReqBO dzcsInvoiceReturnPreApplyReqBO) {
        // The null check has to come before the list check, because the next condition calls a
        // getter on the request.
        if (dzcsInvoiceReturnPreApplyReqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }
        // Null and empty lists both fail here, so the business service always receives at least
        // one apply number.
        if (CollectionUtils.isEmpty(dzcsInvoiceReturnPreApplyReqBO.getApplyNos())) {
            throw new BusinessException("18000", "请勾选");
        }
    }
}
