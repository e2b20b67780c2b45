/*
 * Serializable response holding a list of BusiInvoiceWayDataVO entries under the name
 * mailStatusList, with a getter, a setter and a one-line toString.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.List;

public class BusiInvoiceWayDataRspBO implements Serializable {

	private static final long serialVersionUID = -7345093300970258240L;

	private List<BusiInvoiceWayDataVO> mailStatusList;

	public List<BusiInvoiceWayDataVO> getMailStatusList() {
		return mailStatusList;
	}

	public void setMailStatusList(List<BusiInvoiceWayDataVO> mailStatusList) {
		this.mailStatusList = mailStatusList;
	}

	@Override
	public String toString() {
		// An empty list prints as mailStatusList=[] and an unset one as mailStatusList=null.
		return "BusiInvoiceWayDataRspBO [mailStatusList=" + mailStatusList + "]";
	}
	
	
}
