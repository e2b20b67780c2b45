/*
 * Request BO that adds only a payment number to the base request fields; toString prints that
 * field alone.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class BusiDownApplyPayReqBO extends PfscExtReqBaseBO {

	private String payno;

	public String getPayno() {
		return payno;
	}

	public void setPayno(String payno) {
		this.payno = payno;
	}

	@Override
	public String toString() {
		return "BusiDownApplyPayRspBO{" +
				"payno='" + payno + '\'' +
				'}';
	}
}
