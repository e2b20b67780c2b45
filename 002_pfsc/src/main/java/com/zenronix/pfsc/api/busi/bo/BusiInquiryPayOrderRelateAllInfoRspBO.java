/*
 * Paged response whose rows are BusiInquiryPayOrderRelateDetailInfoRspBO; all paging data comes
 * from the generic base, and toString wraps the base's own string.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class BusiInquiryPayOrderRelateAllInfoRspBO extends PfscExtRspPageBaseBO<BusiInquiryPayOrderRelateDetailInfoRspBO>{

	private static final long serialVersionUID = -6047324968996952426L;

	@Override
	public String toString() {
		return "BusiInquiryPayOrderRelateAllInfoRspBO[" + super.toString() + "]";
	}
	
}
