package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiOptionsReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOptionsRspBO;

/** 
 * 功能：选项列表查询
 */
public interface BusiOptionsService {
	/**
	 * 查询选项列表
	 */
	BusiOptionsRspBO optionList(BusiOptionsReqBO reqBO);
}
