/*
 * Response for a single payment-application lookup: one ApplyPayInfoBO header plus a list of
 * ApplyDetailVO rows, on top of the response base class.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.ApplyDetailVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

/**
 * 
 * 收款单查询（invoice查询）响应信息
 *
 */
public class QueryApplyPayInfoByIdRspBO extends PfscExtRspBaseBO {
	private static final long serialVersionUID = 1L;
	private ApplyPayInfoBO applyPayInfoBO = null;
	private List<ApplyDetailVO> rows;

	public ApplyPayInfoBO getApplyPayInfoBO() {
		return applyPayInfoBO;
	}

	public void setApplyPayInfoBO(ApplyPayInfoBO applyPayInfoBO) {
		this.applyPayInfoBO = applyPayInfoBO;
	}

	public List<ApplyDetailVO> getRows() {
		return rows;
	}

	public void setRows(List<ApplyDetailVO> rows) {
		this.rows = rows;
	}

	@Override
	public String toString() {
		// Prints only this class's two fields, not the base class's state; a null header or list
		// prints as the text null.
		return "QueryApplyPayInfoByIdRspBO [applyPayInfoBO=" + applyPayInfoBO + ", rows=" + rows + "]";
	}

}
