/*
 * Request naming a single notification by its number; the base request class supplies the rest,
 * and the number stays null until set.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 
* @Description: 通知单查询请求信息
 */
public class QueryBillNotificationInfoReqBO extends PfscExtReqBaseBO {
	private static final long serialVersionUID = -1092620792191935020L;
	
	/**通知单单号*/
	private String notificationNo;

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}
}
