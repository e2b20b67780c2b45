/*
 * Serializable result for the outstock purchase-order export. It holds three total amounts as text
 * and a list of OutstockTotalOrderBO rows, and offers only getters, setters and toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 出库处导出总中心采购订单信息服务 
 *
 */
public class BusiExportOutstockTotalOrderRspBO implements Serializable {

	private static final long serialVersionUID = -438978870069618253L;
	
	private String notTaxAmtSum;	//不含税金额合计

    private String taxAmtSum;	//增值税额合计

    private String amtSum;	//含税金额合计

    /**
     * Rows are stored by reference, with no copy and no default. The totals are set separately and
     * are not summed from these rows here.
     */
    private List<OutstockTotalOrderBO> rows;

	public String getNotTaxAmtSum() {
		return notTaxAmtSum;
	}

	public void setNotTaxAmtSum(String notTaxAmtSum) {
		this.notTaxAmtSum = notTaxAmtSum;
	}

	public String getTaxAmtSum() {
		return taxAmtSum;
	}

	public void setTaxAmtSum(String taxAmtSum) {
		this.taxAmtSum = taxAmtSum;
	}

	public String getAmtSum() {
		return amtSum;
	}

	public void setAmtSum(String amtSum) {
		this.amtSum = amtSum;
	}

	public List<OutstockTotalOrderBO> getRows() {
		return rows;
	}

	public void setRows(List<OutstockTotalOrderBO> rows) {
		this.rows = rows;
	}

	@Override
	public String toString() {
		return "BusiExportOutstockTotalOrderRspBO [notTaxAmtSum=" + notTaxAmtSum + ", taxAmtSum=" + taxAmtSum
				+ ", amtSum=" + amtSum + ", rows=" + rows + "]";
	}

}
