/*
 * Contract for the invoice application query; its request and response BOs come from the core api
 * busi package rather than the shared api busi package.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with version 1.0.0 and group FSC_GROUP_DEV, listing HSF as the single invoke type.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryBillApplyInfoAbilityService {

    /**
     * 开票申请查询
     *
     * @param reqBO 入参
     * @return 出参
     */
    BusiQueryBillApplyInfoRspBO query(BusiQueryBillApplyInfoReqBO reqBO);
}
