/*
 * Paged query request for entry-invoice information, filtered by apply number and settlement
 * notification number; paging fields are inherited from PfscExtReqPageBaseBO and this class adds
 * only plain accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

/*
 * @descri: 查询入账单信息接口实体类
 */
public class EntryInvoiceInfoRepBO extends PfscExtReqPageBaseBO  {
	
	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 9217360868534822955L;
	private String applyNo;//申请单号
	
	private String notificationNo;//结算通知单号

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

	@Override
	public String toString() {
		// Prints only the two local fields; the inherited paging fields are left out.
		return "EntryInvoiceInfoRepBO [applyNo=" + applyNo + ",notificationNo" + notificationNo+ "]";
	}



}
