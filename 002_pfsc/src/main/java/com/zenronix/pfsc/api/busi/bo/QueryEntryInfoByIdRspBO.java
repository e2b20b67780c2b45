/*
 * Response holding one EntryInfoBO, null until set, alongside whatever the response base class
 * carries; it declares no other fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 
 * 入账表管理（收入信息）查询响应信息
 *
 */
public class QueryEntryInfoByIdRspBO extends PfscExtRspBaseBO {
	
	private EntryInfoBO entryInfoBO = null;

	public EntryInfoBO getEntryInfoBO() {
		return entryInfoBO;
	}

	public void setEntryInfoBO(EntryInfoBO entryInfoBO) {
		this.entryInfoBO = entryInfoBO;
	}
	
	
}
