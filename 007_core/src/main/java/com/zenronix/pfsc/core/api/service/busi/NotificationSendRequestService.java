/*
 * Declares a single operation that pushes a notification built from the given request.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.NotificationSendRequestReqBO;
import com.zenronix.pfsc.core.base.PfscRspBaseBO;

/**
 * Only success or failure comes back, through the shared base response, with no data specific to
 * the notification.
 */
public interface NotificationSendRequestService {

    /**
     * 发送通知
     * @param notificationSendRequestReqBO
     * @return
     */
    PfscRspBaseBO processPushInfo(NotificationSendRequestReqBO notificationSendRequestReqBO);
}
