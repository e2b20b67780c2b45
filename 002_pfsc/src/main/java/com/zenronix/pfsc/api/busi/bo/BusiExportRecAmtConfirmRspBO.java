/*
 * Export response pairing one head object with a list of row objects for receipt-amount
 * confirmation; both are plain references set by the caller and stay null until set.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiExportRecAmtConfirmRspBO extends PfscExtRspBaseBO {
	private static final long serialVersionUID = 8748238006065715784L;
	private BusiExportHeadRecAmtConfirmRspBO head;
	private List<BusiExportRowRecAmtConfirmRspBO> rows;
	public BusiExportHeadRecAmtConfirmRspBO getHead() {
		return head;
	}
	public void setHead(BusiExportHeadRecAmtConfirmRspBO head) {
		this.head = head;
	}
	public List<BusiExportRowRecAmtConfirmRspBO> getRows() {
		return rows;
	}
	public void setRows(List<BusiExportRowRecAmtConfirmRspBO> rows) {
		this.rows = rows;
	}
	
	@Override
	public String toString() {
		// Inherited response text is appended after the rows, separated by a dot.
		return "BusiExportRecAmtConfirmRspBO [head=" + head + ", rows=" + rows +"."+super.toString()+ "]";
	}
	
}
