/*
 * A plain contract that takes a BusiAddRecAmtConfirmXbjReqBO and returns the shared
 * PfscExtRspBaseBO, with no remote binding declared.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiAddRecAmtConfirmXbjReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface BusiAddRecAmtConfirmXbjService {
	/**
	 * 小飞机调用账单确认
	 */
	public PfscExtRspBaseBO add(BusiAddRecAmtConfirmXbjReqBO busiAddRecAmtConfirmXbjReqBO);

}
