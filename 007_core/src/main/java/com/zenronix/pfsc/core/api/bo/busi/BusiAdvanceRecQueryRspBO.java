/*
 * Paged response for the advance receipt query, whose rows are BusiAdvanceRecQuerySubRspBO
 * entries.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

public class BusiAdvanceRecQueryRspBO extends PfscRspPageBaseBO<BusiAdvanceRecQuerySubRspBO> {

	private static final long serialVersionUID = -4663719105028145144L;

	@Override
	public String toString() {
		// Reports paging totals, the response code and description, and the base string.
		return "BusiAdvanceRecQueryRspBO [getRows()=" + getRows() + ", getRecordsTotal()=" + getRecordsTotal()
				+ ", getTotal()=" + getTotal() + ", toString()=" + super.toString() + ", getRespCode()=" + getRespCode()
				+ ", getRespDesc()=" + getRespDesc() + ", getRemark()=" + getRemark() + ", getClass()=" + getClass()
				+ ", hashCode()=" + hashCode() + "]";
	}


}
