/*
 * Page-shaped response whose items are BusiAccountCheckingRspBO entries; it adds nothing beyond
 * the parent's paging fields apart from toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class BusiAcctCheckingListRspBO extends PfscExtRspPageBaseBO<BusiAccountCheckingRspBO>{
	private static final long serialVersionUID = -2411741951977314509L;

	@Override
	public String toString() {
		return super.toString() +
				"BusiAcctCheckingListRspBO{} ";
	}
}
