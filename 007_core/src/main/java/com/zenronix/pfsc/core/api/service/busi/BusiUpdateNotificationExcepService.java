/*
 * Declares a single write that records why a settlement notification failed.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.base.PfscRspBaseBO;

/**
 * 记录通知结算异常信息
 */
public interface BusiUpdateNotificationExcepService {
	/**
	 * Both the notification id and the failure code are plain strings, and the result is the
	 * shared base response.
	 */
	PfscRspBaseBO updateNotificationException(String notificationId, String failCode);
}
