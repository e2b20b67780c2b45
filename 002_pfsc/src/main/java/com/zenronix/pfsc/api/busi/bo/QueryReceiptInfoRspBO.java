/*
 * Paged response wrapping a list of ReceiptInfoBO. The list starts as an empty ArrayList, so
 * getList returns a usable list unless setList was given null. The setter stores the caller's list
 * itself.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.util.ArrayList;
import java.util.List;

public class QueryReceiptInfoRspBO extends PfscExtRspPageBaseBO {

	private static final long serialVersionUID = -4962660333297684907L;
	
	private List<ReceiptInfoBO> list = new ArrayList<ReceiptInfoBO>();

	public List<ReceiptInfoBO> getList() {
		return list;
	}

	public void setList(List<ReceiptInfoBO> list) {
		this.list = list;
	}
	
	
}
