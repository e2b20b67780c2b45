/*
 * Declares a plain interface that records exception text against a notification id, passed as two
 * separate strings.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * @Description 更新通知异常信息
 **/
public interface BusiUpdateNotificationExcepService {

    PfscExtRspBaseBO updateNotificationException(String notificationId, String exception);

}
