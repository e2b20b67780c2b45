/*
 * Holds a list of BusiGetInvoiceItemBO objects with plain accessors; unlike the other response
 * classes here, it does not implement Serializable.
 */
package com.zenronix.pfsc.external.api.bo;

import java.util.List;

public class BusiGetInvoiceItemListRspBO {

	private List<BusiGetInvoiceItemBO> busiGetInvoiceItemBOs;

	public List<BusiGetInvoiceItemBO> getBusiGetInvoiceItemBOs() {
		return busiGetInvoiceItemBOs;
	}

	public void setBusiGetInvoiceItemBOs(List<BusiGetInvoiceItemBO> busiGetInvoiceItemBOs) {
		this.busiGetInvoiceItemBOs = busiGetInvoiceItemBOs;
	}
}
