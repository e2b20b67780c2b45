/*
 * Empty response for invoice submission that adds no fields to the common response base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class BusiSubmitInvoiceInfoRspBO extends PfscExtRspBaseBO {
	
	private static final long serialVersionUID = 7563988882685785299L;

	@Override
	public String toString() {
		return "BusiChangeInvoiceStatusRspBO{" +
				'}';
	}
}
