/*
 * Contract for the pay purchase order info list query, taking QueryPayPurchaseOrderInfoReqBO and
 * returning a non-generic QueryPayPurchaseOrderInfoRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryPayPurchaseOrderInfoAbilityService {

    // Returns its own response BO rather than the PfscExtRspPageBaseBO page wrapper used by the
    // apply-pay and payable list queries.
    QueryPayPurchaseOrderInfoRspBO queryListPage(QueryPayPurchaseOrderInfoReqBO queryPayableDetailReqBO);
}
