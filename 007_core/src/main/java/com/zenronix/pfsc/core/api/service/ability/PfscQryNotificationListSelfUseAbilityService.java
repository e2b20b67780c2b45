package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.core.api.bo.busi.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.pfsc.core.api.vo.busi.BillNotificationInfoVO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 查询账单通知单
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscQryNotificationListSelfUseAbilityService {

    // Returns the same paged BillNotificationInfoVO rows as qryNotifyList but takes a separate
    // self-use request type.
    PfscRspPageBaseBO<BillNotificationInfoVO> query(BusiQryNotificationListSelfUseReqBO reqBO);
}
