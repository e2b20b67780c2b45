package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.comb.bo.FscExportInSummaryBillCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 汇总发票导出
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscExportInSummaryBillAbilityService {

    /**
     * @param exportInSummaryBillCombReqBO
     * @return com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO
     */
    FscExportReceiptInfoCombRspBO exportData(FscExportInSummaryBillCombReqBO exportInSummaryBillCombReqBO);

}
