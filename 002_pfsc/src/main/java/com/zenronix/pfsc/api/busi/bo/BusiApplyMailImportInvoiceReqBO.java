/*
 * Request for the mailed-invoice import, holding the imported rows as
 * BusiApplyMailImportInvoiceRowReqBO entries on top of the PfscExtReqBaseBO fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiApplyMailImportInvoiceReqBO extends PfscExtReqBaseBO {
	
	private static final long serialVersionUID = -4683113074662187044L;
	private List<BusiApplyMailImportInvoiceRowReqBO> rows;
	public List<BusiApplyMailImportInvoiceRowReqBO> getRows() {
		return rows;
	}
	/**
	 * Stores the caller's list reference as-is, with no copy and no null check.
	 */
	public void setRows(List<BusiApplyMailImportInvoiceRowReqBO> rows) {
		this.rows = rows;
	}
	@Override
	public String toString() {
		// Base text first, then the rows through List.toString, which calls each row's own
		// toString.
		return super.toString()+"BusiApplyMailImportInvoiceReqBO{" +
				"rows=" + rows +
				'}';
	}

}
