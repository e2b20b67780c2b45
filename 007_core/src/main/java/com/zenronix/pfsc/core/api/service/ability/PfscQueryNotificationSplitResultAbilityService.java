/*
 * Contract for reading a notification split result, returned as the grouped
 * BusiNotificationSplitGroupRspBO.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiNotificationExReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationSplitGroupRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.HSF}
)
public interface PfscQueryNotificationSplitResultAbilityService {

    // Takes BusiNotificationExReqBO as its request, not a BO named for split queries.
    BusiNotificationSplitGroupRspBO querySplitResult(BusiNotificationExReqBO reqBO);
}
