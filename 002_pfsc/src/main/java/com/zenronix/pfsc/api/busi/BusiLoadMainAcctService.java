package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiLoadMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiLoadMainAcctRspBO;

/**
 * 服务说明：加载主账户信息
 */
public interface BusiLoadMainAcctService {
	
	/**
	 * 类说明：生产管理平台对接FSC，加载主账户信息
	 */
	BusiLoadMainAcctRspBO loadMainAcct(BusiLoadMainAcctReqBO reqBO);
}
