/*
 * cancelNotification takes a BusiCancelNotificationReqBO and returns a dedicated
 * BusiCancelNotificationRspBO; it is the only member of this interface.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.BusiCancelNotificationReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiCancelNotificationRspBO;

/**
 * Program Name: pfsc-core
 * <p> Description: 作废结算单接口
 */
public interface BusiCancelNotificationService {
    BusiCancelNotificationRspBO cancelNotification(BusiCancelNotificationReqBO reqBO);
}
