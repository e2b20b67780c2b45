/*
 * One export row for an outbound stock document: its number, an amount kept as a String, and the
 * sales invoices tied to it.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.SaleInvoiceVO;

import java.io.Serializable;
import java.util.List;

public class BusiExportRowOutstockDetailInfoRspBO implements Serializable {

	/**
	 * Fixed id keeps serialized rows readable across builds.
	 */
	private static final long serialVersionUID = 1L;
	/**出库单号*/
	private String outstockNo;
	/**金额*/
	private String amt;
	/**发票列表*/
	private List<SaleInvoiceVO> saleInvoiceList;

	public String getOutstockNo() {
		return outstockNo;
	}
	public void setOutstockNo(String outstockNo) {
		this.outstockNo = outstockNo;
	}
	public String getAmt() {
		return amt;
	}
	public void setAmt(String amt) {
		this.amt = amt;
	}
	public List<SaleInvoiceVO> getSaleInvoiceList() {
		return saleInvoiceList;
	}
	public void setSaleInvoiceList(List<SaleInvoiceVO> saleInvoiceList) {
		this.saleInvoiceList = saleInvoiceList;
	}
	@Override
	public String toString() {
		// Invoice entries print through their own toString, so the list part of this text depends
		// on SaleInvoiceVO.
		return "BusiExportRowOutstockDetailInfoRspBO [outstockNo="
				+ outstockNo + ", amt=" + amt + ", saleInvoiceList="
				+ saleInvoiceList + "]";
	}

}
