/*
 * Contract for the receivable confirmation slip detail query, taking and returning dedicated BOs
 * from the api busi package.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailRecAmtConfirmRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with version 1.0.0 and group FSC_GROUP_DEV, listing HSF as its single invoke type.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryDetailRecAmtConfirmAbilityService {

    /**
     * 应收账款确认单明细查询
     * @param reqBO 入参
     * @return 出参
     */
    BusiQueryDetailRecAmtConfirmRspBO queryDetailRecAmtConfirm(BusiQueryDetailRecAmtConfirmReqBO reqBO);
}
