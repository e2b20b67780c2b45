/*
 * Serializable result for the in-summary bill export: three total amounts held as text plus a list
 * of InSummaryBO rows, with no logic beyond accessors and toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.util.List;

public class BusiExportInSummaryBillRspBO implements Serializable {

	private static final long serialVersionUID = -3364099874921497654L;
	
	private String notTaxAmtSum;	//不含税金额合计

    private String taxAmtSum;	//增值税额合计

    private String amtSum;	//含税金额合计

    /**
     * The list reference is stored and returned as it is; this class does not compute the three
     * totals above from these rows.
     */
    private List<InSummaryBO> rows;
    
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
	public List<InSummaryBO> getRows() {
		return rows;
	}
	public void setRows(List<InSummaryBO> rows) {
		this.rows = rows;
	}
	@Override
	public String toString() {
		return "BusiExportInSummaryBillRspBO [notTaxAmtSum=" + notTaxAmtSum + ", taxAmtSum=" + taxAmtSum
				+ ", amtSum=" + amtSum + ", rows=" + rows + "]";
	}
    
}
