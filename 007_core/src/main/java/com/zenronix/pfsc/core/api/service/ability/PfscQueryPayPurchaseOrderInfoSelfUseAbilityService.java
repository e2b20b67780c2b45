/*
 * Contract for the self-use variant of the pay purchase order info query. Its request BO comes
 * from the api busi package and its response BO from the core api busi package.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoSelfUseReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryPayPurchaseOrderInfoSelfUseRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryPayPurchaseOrderInfoSelfUseAbilityService {

    // Named query rather than queryListPage, unlike the non-self-use pay purchase order contract.
    QueryPayPurchaseOrderInfoSelfUseRspBO query(QueryPayPurchaseOrderInfoSelfUseReqBO reqBO);
}
