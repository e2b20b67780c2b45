/*
 * Response for a bill-apply check call that adds one operating-unit code to the fields inherited
 * from the base response.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

/**
 * 请款单校验接口响应BO
 */
public class BusiBillApplyCheckXbjRspBO extends PfscExtRspBaseBO{

    private static final long serialVersionUID = -7827689597068832574L;

    /**
     * 运营单元编码
     */
    private Long           operUnitNo;

	public Long getOperUnitNo() {
		return operUnitNo;
	}
	
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}

	@Override
	public String toString() {
		// Puts the base class's text first, so inherited fields print ahead of operUnitNo.
		return super.toString()+"BusiBillApplyCheckXbjRspBO{" +
				"operUnitNo=" + operUnitNo +
				'}';
	}
}
