/*
 * Page response whose rows are BusiForConfirmQrySaleOrderInfoXbjRspBO; its toString only delegates
 * to the base class.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class BusiForConfirmQrySaleOrderXbjListRspBO extends PfscExtRspPageBaseBO<BusiForConfirmQrySaleOrderInfoXbjRspBO> {
	private static final long serialVersionUID = -394948583891L;
	
	public String toString() {
		return super.toString();
	}
	
}
