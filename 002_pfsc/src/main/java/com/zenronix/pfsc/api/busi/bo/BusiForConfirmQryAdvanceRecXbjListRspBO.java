/*
 * Response wrapping a list of receivable detail records for advance-receipt confirmation, handed
 * back as the caller set it.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiForConfirmQryAdvanceRecXbjListRspBO extends PfscExtRspBaseBO {
    
    private static final long serialVersionUID = -4155666555L;
    
    /**
     * 应收账款详单信息列表
     */
    private List<BusiForConfirmQryAdvanceRecXbjRspBO> recXbjList;

	public List<BusiForConfirmQryAdvanceRecXbjRspBO> getRecXbjList() {
		return recXbjList;
	}

	public void setRecXbjList(List<BusiForConfirmQryAdvanceRecXbjRspBO> recXbjList) {
		this.recXbjList = recXbjList;
	}

	@Override
	public String toString() {
		// Delegates wholly to the base class, so recXbjList does not appear in the text.
		return super.toString();
	}
    
}
