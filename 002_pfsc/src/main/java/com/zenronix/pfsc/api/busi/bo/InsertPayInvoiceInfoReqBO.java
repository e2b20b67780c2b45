/*
 * Request to insert a batch of pay-invoice records, carrying a list of PayInvoiceInfoBO items on
 * top of the common request fields from PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class InsertPayInvoiceInfoReqBO extends PfscExtReqBaseBO{
	
	private static final long serialVersionUID = 9106420360718886560L;

	private List<PayInvoiceInfoBO> listReqBO;

	public List<PayInvoiceInfoBO> getListReqBO() {
		return listReqBO;
	}

	public void setListReqBO(List<PayInvoiceInfoBO> listReqBO) {
		this.listReqBO = listReqBO;
	}

	/**
	 * Prints only the list and leaves out the inherited request fields.
	 */
	@Override
	public String toString() {
		return "InsertPayInvoiceInfoReqBO [listReqBO=" + listReqBO + "]";
	}
	
	
	

}
