/*
 * Response object that pairs one BusiExportHeadOutstockInfoRspBO head with a list of
 * BusiExportRowOutstockInfoRspBO rows, on top of the fields of PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

/**
 * 出库处导出出库单信息服务（出库》入库差异涉及到的全路径信息）
 *
 */
public class BusiExportOutstockInfoRspBO extends PfscExtRspBaseBO {

	private static final long serialVersionUID = 1651005964195533246L;
	private BusiExportHeadOutstockInfoRspBO head;
	private List<BusiExportRowOutstockInfoRspBO> rows;
	public BusiExportHeadOutstockInfoRspBO getHead() {
		return head;
	}
	public void setHead(BusiExportHeadOutstockInfoRspBO head) {
		this.head = head;
	}
	public List<BusiExportRowOutstockInfoRspBO> getRows() {
		return rows;
	}
	public void setRows(List<BusiExportRowOutstockInfoRspBO> rows) {
		this.rows = rows;
	}
	@Override
	public String toString() {
		// The nested head and rows print through their own toString methods; the base class fields
		// are not included.
		return "BusiExportOutstockInfoRspBO [head=" + head + ", rows=" + rows + "]";
	}
	
	
}
