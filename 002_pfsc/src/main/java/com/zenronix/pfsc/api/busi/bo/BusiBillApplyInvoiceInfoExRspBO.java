/*
 * Serializable holder for one list of invoice-info value objects. Unlike most response objects
 * here, it does not extend the base response class, so it carries no inherited fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.BusiQueryDetailBillApplyInfoInvoiceInfoVO;

import java.io.Serializable;
import java.util.List;

public class BusiBillApplyInvoiceInfoExRspBO  implements Serializable {

	private static final long serialVersionUID = -1699886680217236983L;

	/**
	 * Null until set. The setter stores the caller's list reference without copying it, so later
	 * changes to that list show through the getter.
	 */
	private List<BusiQueryDetailBillApplyInfoInvoiceInfoVO> valList;

	public List<BusiQueryDetailBillApplyInfoInvoiceInfoVO> getValList() {
		return valList;
	}

	public void setValList(List<BusiQueryDetailBillApplyInfoInvoiceInfoVO> valList) {
		this.valList = valList;
	}

	@Override
	public String toString() {
		return "BusiBillApplyInvoiceInfoExRspBO [valList=" + valList + "]";
	}
	
	
	
}
