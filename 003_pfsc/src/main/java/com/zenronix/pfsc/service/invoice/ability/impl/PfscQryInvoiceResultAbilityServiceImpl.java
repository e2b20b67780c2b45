/*
 * Rejects a null request with code 18000; otherwise it delegates to the combined result query
 * service and returns that service's response unchanged. No transaction is declared here, so
 * transactional behaviour depends on the combined service.
 */
package com.zenronix.pfsc.service.invoice.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryInvoiceResultAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.QryInvoiceResultAbilityRspBO;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.invoice.PfscQryInvoiceResultAbilityService;
import com.zenronix.pfsc.service.invoice.comb.PfscQryInvoiceResultCombService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询电子发票开票结果：按流水号查询单张，或（定时任务）按分片查询开票中的申请，结果入库
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV", serviceInterface = PfscQryInvoiceResultAbilityService.class)
public class PfscQryInvoiceResultAbilityServiceImpl implements PfscQryInvoiceResultAbilityService {

    /**
     * Does all the querying and storing; this class adds only the null check.
     */
    @Autowired
    private PfscQryInvoiceResultCombService pfscQryInvoiceResultCombService;

    @Override
    public QryInvoiceResultAbilityRspBO queryElecInvoiceResult(PfscQryInvoiceResultAbilityReqBO reqBO) {
        // Only the object itself is checked here; its fields are passed on unchecked.
        if (null == reqBO) {
            throw new PfscBusinessException("18000", "入参对象[reqBO]不能为空");
        }
        return pfscQryInvoiceResultCombService.queryElecInvoiceResult(reqBO);
    }
}
