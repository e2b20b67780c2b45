/*
 * Response BO carrying one flag from an invoice existence check; the flag stays false until it is
 * set.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 校验发票是否已存在
 */
public class BusiAuthInvoiceExistRspBO extends PfscExtRspBaseBO {
	private static final long serialVersionUID = 4654205590293656050L;
	private boolean isExist;// true为已存在，false为不存在

	/**
	 * The bean property name derived from this getter is exist.
	 */
	public boolean isExist() {
		return isExist;
	}

	public void setExist(boolean exist) {
		isExist = exist;
	}
}
