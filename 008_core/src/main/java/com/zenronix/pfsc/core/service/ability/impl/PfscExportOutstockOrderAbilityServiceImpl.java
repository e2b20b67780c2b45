/*
 * Exposes outbound order export data as an HSF service. qryOutstockOrderData forwards the
 * outstock-total query request to FscExportOutstockOrderService and returns its paged result
 * unchanged.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockOrderBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscExportOutstockOrderAbilityService;
import com.zenronix.pfsc.core.api.service.busi.FscExportOutstockOrderService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 导出出库单
 */
@HSFProvider(serviceInterface = PfscExportOutstockOrderAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscExportOutstockOrderAbilityServiceImpl implements PfscExportOutstockOrderAbilityService {
    @Autowired
    private FscExportOutstockOrderService fscExportOutstockOrderService;

    /**
     * The request type is the outstock summary query, so the export takes that query's fields as
     * filters. No validation runs here.
     */
    @Override
    public PfscExtRspPageBaseBO<BusiQryOutstockOrderBO> qryOutstockOrderData(BusiQueryOutstockTotalReqBO reqBo) {
        return fscExportOutstockOrderService.qryOutstockOrderData(reqBo);
    }
}
