/*
 * Exposes export of inbound voucher detail data as an HSF service. It passes the request straight
 * to FscExportInSummaryBillCombService and returns the response with no checks or changes.
 */
package com.zenronix.pfsc.core.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.pfsc.api.comb.bo.FscExportInSummaryBillCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscExportInSummaryBillAbilityService;
import com.zenronix.pfsc.api.comb.FscExportInSummaryBillCombService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 导出凭证明细数据（入库）
 */
@HSFProvider(serviceInterface = PfscExportInSummaryBillAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
public class PfscExportInSummaryBillAbilityServiceImpl implements PfscExportInSummaryBillAbilityService {
    @Autowired
    private FscExportInSummaryBillCombService fscExportInSummaryBillCombService;

    /**
     * A null request is forwarded as is, and any exception from the delegate reaches the caller
     * unchanged.
     */
    @Override
    public FscExportReceiptInfoCombRspBO exportData(FscExportInSummaryBillCombReqBO reqBo) {
        return fscExportInSummaryBillCombService.exportData(reqBo);
    }
}
