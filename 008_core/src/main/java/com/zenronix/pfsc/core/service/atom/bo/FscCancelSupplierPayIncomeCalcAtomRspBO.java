package com.zenronix.pfsc.core.service.atom.bo;

import com.zenronix.pfsc.core.base.PfscRspBaseBO;

/**
 * Response with no fields of its own. The outcome is carried by the base class.
 */
public class FscCancelSupplierPayIncomeCalcAtomRspBO extends PfscRspBaseBO {

	private static final long serialVersionUID = 3846840644212055855L;

	@Override
	public String toString() {
		return super.toString() + "FscCancelSupplierPayIncomeCalcAtomRspBO{} ";
	}
}
