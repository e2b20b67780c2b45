/*
 * Paged response for invoice-issuing application queries; the generic base holds
 * BusiQueryBillApplyInfoDetailRspBO rows, and this class adds no fields.
 */
package com.zenronix.pfsc.core.api.bo.busi;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDetailRspBO;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class BusiQueryBillApplyInfoRspBO extends PfscExtRspPageBaseBO<BusiQueryBillApplyInfoDetailRspBO> {

	private static final long serialVersionUID = -4384535129049810205L;

	@Override
	public String toString() {
		return "BusiQueryBillApplyInfoRspBO[" + super.toString() + "]";
	}
}
