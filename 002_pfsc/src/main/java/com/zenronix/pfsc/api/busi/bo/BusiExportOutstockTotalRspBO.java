/*
 * Response object for the outstock cost export that joins one BusiExportHeadOutstockTotalRspBO
 * head with two row lists of different types, on top of PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

/**
 * 出库处导出处理费用主要信息服务 
 *
 */
public class BusiExportOutstockTotalRspBO extends PfscExtRspBaseBO {

	private static final long serialVersionUID = -669148802779471888L;
	
	private BusiExportHeadOutstockTotalRspBO head;
	/**
	 * revRows and costRows hold different row types and are set independently, so either can be
	 * null or empty without affecting the other list or the head.
	 */
	private List<BusiExportRevRowOutstockTotalRspBO> revRows;//处理费用数据
	private List<BusiExportCostRowOutstockTotalRspBO> costRows;//预算费用数据
	public BusiExportHeadOutstockTotalRspBO getHead() {
		return head;
	}
	public void setHead(BusiExportHeadOutstockTotalRspBO head) {
		this.head = head;
	}
	public List<BusiExportRevRowOutstockTotalRspBO> getRevRows() {
		return revRows;
	}
	public void setRevRows(List<BusiExportRevRowOutstockTotalRspBO> revRows) {
		this.revRows = revRows;
	}
	public List<BusiExportCostRowOutstockTotalRspBO> getCostRows() {
		return costRows;
	}
	public void setCostRows(List<BusiExportCostRowOutstockTotalRspBO> costRows) {
		this.costRows = costRows;
	}
	@Override
	public String toString() {
		return "BusiExportOutstockTotalRspBO [head=" + head + ", revRows=" + revRows + ", costRows=" + costRows
				+ "]";
	}
	
	
	
	
	

}
