/*
 * Response for the receipt detail export: a settlement date and two totals held as strings, a list
 * of per-entry rows that each carry invoice lists, and a Long company id.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiExportReceiptDetailInfoRsqBO extends PfscExtRspBaseBO{
	/**
	 * Fixed at 1L; keeping it unchanged lets already serialized instances still deserialize after
	 * fields change.
	 */
	private static final long serialVersionUID = 1L;
	/**结算时间*/
	private String documentationDate;
	/**不含税合计*/
    private String notTaxAmtSum;
    /**含税合计*/
    private String taxAmtSum;
    /**列表*/
    private List<BusiExportRowReceiptDetailInfoRspBO> rows;
    /**供应商Id*/
	private Long companyId ;
	/**
	 * The date and both totals are Strings, so whoever fills this object decides their formatting
	 * and rounding; nothing here parses or checks them.
	 */
	public String getDocumentationDate() {
		return documentationDate;
	}
	public void setDocumentationDate(String documentationDate) {
		this.documentationDate = documentationDate;
	}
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
	public List<BusiExportRowReceiptDetailInfoRspBO> getRows() {
		return rows;
	}
	public void setRows(List<BusiExportRowReceiptDetailInfoRspBO> rows) {
		this.rows = rows;
	}
	public Long getCompanyId() {
		return companyId;
	}
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	@Override
	public String toString() {
		// companyId and the inherited response fields are left out of this text.
		return "BusiExportReceiptDetailInfoRsqBO [documentationDate="
				+ documentationDate + ", notTaxAmtSum=" + notTaxAmtSum
				+ ", taxAmtSum=" + taxAmtSum + ", rows=" + rows + "]";
	}


}
