package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiModifyMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiModifyMainAcctRspBO;

/** 
 * 功能：生产管理平台对接FSC，修改主账户信息
 */
public interface BusiModifyMainAcctService {
	/**
	 * 类说明：生产管理平台对接FSC，修改主账户信息
	 */
	BusiModifyMainAcctRspBO modifyMainAcct(BusiModifyMainAcctReqBO reqBO);
}
