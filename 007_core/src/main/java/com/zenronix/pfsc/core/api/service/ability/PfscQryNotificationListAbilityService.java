/*
 * Declares a paged query over bill notifications.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscQryNotificationListAbilityService {

    // Returns BillNotificationInfoVO rows in the shared page response, the same row type used by
    // the self-use notification query.
    PfscExtRspPageBaseBO<BillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO reqBO);
}
