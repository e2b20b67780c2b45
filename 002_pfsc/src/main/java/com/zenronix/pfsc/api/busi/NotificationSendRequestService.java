/*
 * Declares one call, processPushInfo, which answers with the shared PfscExtRspBaseBO rather than a
 * response type of its own.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.NotificationSendRequestReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 审批系统待办推送
 */
public interface NotificationSendRequestService {

    PfscExtRspBaseBO processPushInfo(NotificationSendRequestReqBO reqBO);
}
