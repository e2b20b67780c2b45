/*
 * Request carrying an invoice result, a notification number and an integer sign mode on top of the
 * common request base, with hand-written accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 请求入参
 *
 */
public class BusiSubmitInvoiceInfoReqBO extends PfscExtReqBaseBO {

	/**
	 * Fixed serialization version 1; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
    // 发票验证结果
    private String invoiceResult;

    //投票通知号
   	private String notificationNo;
   	//签收方式
   	private Integer signMode;

	public String getInvoiceResult() {
		return invoiceResult;
	}

	public void setInvoiceResult(String invoiceResult) {
		this.invoiceResult = invoiceResult;
	}

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

	public Integer getSignMode() {
		return signMode;
	}

	public void setSignMode(Integer signMode) {
		this.signMode = signMode;
	}

	/**
	 * The text lists notificationNo and signMode only; invoiceResult and inherited fields do not
	 * appear.
	 */
	@Override
	public String toString() {
		return "BusiInvoiceVerifyReqBO [notificationNo="
				+ notificationNo + ", signMode=" + signMode + "]";
	}

}
