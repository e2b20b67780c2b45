/*
 * Contract for querying sale order info by items, with dedicated request and response BOs from the
 * api busi package.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoByItemsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQuerySaleOrderInfoByItemsAbilityService {

    // Separate from PfscQuerySaleOrderInfoAbilityService, whose request BO comes from the core api
    // busi package instead.
    BusiQuerySaleOrderInfoByItemsRspBO querySaleOrderInfoByItemsList(BusiQuerySaleOrderInfoByItemsReqBO busiReqBO);
}
