/*
 * Accepts electronic invoice notifications over HSF and checks that the request and its supplier
 * ID are present. It then hands the same request object to the notify business service and returns
 * that service's response as is. Failed checks are thrown as PfscBusinessException rather than
 * returned as a response code.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.invoice.PfscElecInvoiceNotifyAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceNotifyAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.ElecInvoiceNotifyAbilityRspBO;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceNotifyBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscElecInvoiceNotifyAbilityService.class)
public class PfscElecInvoiceNotifyAbilityServiceImpl implements PfscElecInvoiceNotifyAbilityService {
    private static final Logger log = LoggerFactory.getLogger(PfscElecInvoiceNotifyAbilityServiceImpl.class);

    private final PfscElecInvoiceNotifyBusiService pfscElecInvoiceNotifyBusiService;

    @Autowired
    public PfscElecInvoiceNotifyAbilityServiceImpl(PfscElecInvoiceNotifyBusiService pfscElecInvoiceNotifyBusiService) {
        this.pfscElecInvoiceNotifyBusiService = pfscElecInvoiceNotifyBusiService;
    }

    @Override
    public ElecInvoiceNotifyAbilityRspBO dealInvoiceNotify(PfscElecInvoiceNotifyAbilityReqBO reqBo){
        // Validation runs first, so the business service never sees a null request or a null
        // supplier ID.
        validateArg(reqBo);
        return pfscElecInvoiceNotifyBusiService.dealInvoiceNotify(reqBo);
    }

    /**
     * Throws code 18000 for a missing request and 18001 for a missing supplier ID. Only null is
     * checked, so any non-null supplier ID passes.
     */
    private void validateArg(PfscElecInvoiceNotifyAbilityReqBO reqBo){
        if(null == reqBo){
            throw new PfscBusinessException("18000", "入参对象[reqBo]不能为空");
        }
        // 商户ID
        if(null == reqBo.getSupplierId()){
            throw new PfscBusinessException("18001", "商户ID[supplierId]不能为空");
        }
    }

}
