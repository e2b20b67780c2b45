/*
 * Declares a query that takes a BusiAddBillApplyInfoReqBO and returns a
 * BusiSumUpSaleOrderInfoRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSumUpSaleOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tagged with group FSC_GROUP_DEV, version 1.0.0 and HSF.
 */
@TempServiceInfo(group="FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface PfscSumUpSaleOrderInfoAbilityService {

    // Its input is the bill-apply request type, so changes to that BO also reach this query.
    BusiSumUpSaleOrderInfoRspBO query(BusiAddBillApplyInfoReqBO reqBO);
}
