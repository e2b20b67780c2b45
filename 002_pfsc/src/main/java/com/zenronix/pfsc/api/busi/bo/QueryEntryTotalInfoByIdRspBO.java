/*
 * A response that adds one EntryTotalInfoBO to PfscExtRspBaseBO; the field stays null until a
 * caller sets it.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public class QueryEntryTotalInfoByIdRspBO extends PfscExtRspBaseBO {

	private EntryTotalInfoBO entryTotalInfoBO = null;

	public EntryTotalInfoBO getEntryTotalInfoBO() {
		return entryTotalInfoBO;
	}

	public void setEntryTotalInfoBO(EntryTotalInfoBO entryTotalInfoBO) {
		this.entryTotalInfoBO = entryTotalInfoBO;
	}
	
}
