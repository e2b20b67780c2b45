/*
 * Declares a second paged bill notification query.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 查询账单通知单
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscQryNotificationListSelfUseAbilityService {

    // Shares its BillNotificationInfoVO row type and page wrapper with qryNotifyList but takes a
    // separate self-use request type.
    PfscExtRspPageBaseBO<BillNotificationInfoVO> query(BusiQryNotificationListSelfUseReqBO reqBO);
}
