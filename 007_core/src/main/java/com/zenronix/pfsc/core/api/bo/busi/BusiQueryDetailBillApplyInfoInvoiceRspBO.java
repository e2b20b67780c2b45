/*
 * Paged response whose rows are BusiQueryDetailBillApplyInfoInvoiceInfoRspBO items, with one extra
 * string flag, isExistsInvoice, set and read through its accessors.
 */
package com.zenronix.pfsc.core.api.bo.busi;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceInfoRspBO;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class BusiQueryDetailBillApplyInfoInvoiceRspBO extends PfscExtRspPageBaseBO<BusiQueryDetailBillApplyInfoInvoiceInfoRspBO> {

	private static final long serialVersionUID = 7188192707629193031L;
	
	/**
	 * 是否已开立发票
	 */
	private String isExistsInvoice;

	public String getIsExistsInvoice() {
		return isExistsInvoice;
	}

	public void setIsExistsInvoice(String isExistsInvoice) {
		this.isExistsInvoice = isExistsInvoice;
	}

	@Override
	public String toString() {
		// Only the superclass output is wrapped, so isExistsInvoice never appears in this string.
		return "BusiQueryDetailBillApplyInfoInvoiceRspBO[" + super.toString() + "]";
	}

}
