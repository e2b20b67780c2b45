/*
 * Response payload that pairs one SaleOrderInfoRspBO header with a list of SaleItemInfoRspBO
 * items, and it extends PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiSaleOrderDetailInfoRspBO extends PfscExtRspBaseBO {

	private static final long serialVersionUID = -2048579698196235490L;
	
	private SaleOrderInfoRspBO saleOrderInfo;
	
	private List<SaleItemInfoRspBO> saleItemList;

	public SaleOrderInfoRspBO getSaleOrderInfo() {
		return saleOrderInfo;
	}

	public void setSaleOrderInfo(SaleOrderInfoRspBO saleOrderInfo) {
		this.saleOrderInfo = saleOrderInfo;
	}

	public List<SaleItemInfoRspBO> getSaleItemList() {
		return saleItemList;
	}

	public void setSaleItemList(List<SaleItemInfoRspBO> saleItemList) {
		this.saleItemList = saleItemList;
	}

	@Override
	public String toString() {
		// Calls the toString of SaleOrderInfoRspBO and of each list element, so their output
		// shapes this text; a null header or list prints as null.
		return "BusiSaleOrderDetailInfoRspBO [saleOrderInfo=" + saleOrderInfo + ", saleItemList=" + saleItemList + "]";
	}
	
}
