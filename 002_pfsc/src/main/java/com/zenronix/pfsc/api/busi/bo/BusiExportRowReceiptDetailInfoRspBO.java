/*
 * Export row for one entry number and the payment invoice records under it; lists of these rows
 * make up the receipt detail export response.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.PayInvoiceInfoRowVO;

import java.io.Serializable;
import java.util.List;

public class BusiExportRowReceiptDetailInfoRspBO implements Serializable{

	/**
	 * Fixed id keeps the serialized form stable.
	 */
	private static final long serialVersionUID = -6612043414437607424L;
	/**入账单号*/
	private String entryNo;
	/**发票信息列表*/
	private List<PayInvoiceInfoRowVO> invoiceInfoList;
	public String getEntryNo() {
		return entryNo;
	}
	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}
	public List<PayInvoiceInfoRowVO> getInvoiceInfoList() {
		return invoiceInfoList;
	}
	public void setInvoiceInfoList(List<PayInvoiceInfoRowVO> invoiceInfoList) {
		this.invoiceInfoList = invoiceInfoList;
	}
	@Override
	public String toString() {
		// Invoice entries print through PayInvoiceInfoRowVO's own toString.
		return "BusiExportRowReceiptDetailInfoRspBO [entryNo=" + entryNo
				+ ", invoiceInfoList=" + invoiceInfoList + "]";
	}
	
}
