/*
 * Declares the contract for adding a new bill notification.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiNotificationReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiNotificationRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Uses the same HSF invoke type, FSC_GROUP_DEV group and 1.0.0 version as the other ability
 * interfaces.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscNotificationAbilityService {


    /**
     * 新增通知单
     * @param reqBO
     * @return
     */
    BusiNotificationRspBO makeNotify(BusiNotificationReqBO reqBO);
}
