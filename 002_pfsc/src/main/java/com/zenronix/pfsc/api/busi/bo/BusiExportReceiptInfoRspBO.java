/*
 * Receipt info export response made of one head object and a list of row objects, both set by the
 * caller and handed back by the getters without copying.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiExportReceiptInfoRspBO extends PfscExtRspBaseBO {

	private static final long serialVersionUID = 39560031394575923L;
	private BusiExportHeadReceiptInfoRspBO head;
	private List<BusiExportRowReceiptInfoRspBO> rows;
	public BusiExportHeadReceiptInfoRspBO getHead() {
		return head;
	}
	public void setHead(BusiExportHeadReceiptInfoRspBO head) {
		this.head = head;
	}
	public List<BusiExportRowReceiptInfoRspBO> getRows() {
		return rows;
	}
	public void setRows(List<BusiExportRowReceiptInfoRspBO> rows) {
		this.rows = rows;
	}
	@Override
	public String toString() {
		// Inherited response fields do not appear in this text.
		return "BusiExportReceiptInfoRspBO [head=" + head + ", rows=" + rows
				+ "]";
	}
	
	
}
