package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.core.api.bo.busi.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.core.api.vo.busi.BillNotificationInfoVO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Published over HSF under FSC_GROUP_DEV version 1.0.0; consumers must use the same group and
 * version.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscQryNotificationListAbilityService {

    // Returns BillNotificationInfoVO rows in the shared paged response, the same row type as the
    // self-use query.
    PfscRspPageBaseBO<BillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO reqBO);
}
