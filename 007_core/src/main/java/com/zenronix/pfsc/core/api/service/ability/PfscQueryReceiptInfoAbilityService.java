/*
 * Contract for the receipt info list query, returning ReceiptInfoBO rows inside the generic
 * BusiReceiptInfoRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.core.api.bo.busi.BusiReceiptInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReceiptInfoBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryReceiptInfoAbilityService {

    // The response wrapper comes from the core api busi package, while the request and row types
    // come from the api busi package.
    BusiReceiptInfoRspBO<ReceiptInfoBO> queryListPage(QueryReceiptInfoReqBO busiReqBO);
}
