/*
 * Paged response for the advance-repayment query, with rows of type BusiAdvanceRecQuerySubRspBO.
 * The rows, totals, response code, description and remark all come from PfscExtRspPageBaseBO; this
 * class adds only a toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

/**
 * 订单信息查询 业务处理层响应Bo
 */
public class BusiAdvanceRecQueryRspBO extends PfscExtRspPageBaseBO<BusiAdvanceRecQuerySubRspBO> {
	private static final long serialVersionUID = -4663719105028145144L;

	@Override
	public String toString() {
		// Builds the text from the inherited getters, puts super.toString() in the middle and ends
		// with getClass() and hashCode(), so the base's own text is nested inside this one.
		return "BusiAdvanceRecQueryRspBO [getRows()=" + getRows() + ", getRecordsTotal()=" + getRecordsTotal()
				+ ", getTotal()=" + getTotal() + ", toString()=" + super.toString() + ", getRespCode()=" + getRespCode()
				+ ", getRespDesc()=" + getRespDesc() + ", getRemark()=" + getRemark() + ", getClass()=" + getClass()
				+ ", hashCode()=" + hashCode() + "]";
	}

}
