/*
 * Serializable head record for the outstock cost-handling export. It groups the organization,
 * date, summary number and count, four role or task names, the contract, tax, untaxed and total
 * amounts, the summary-sheet versions of contract amount and product cost, and a source marker.
 * Every field is a String with a plain getter and setter, so the class does no calculation; the
 * caller computes the totals and summary-sheet values before setting them.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

/**
 * 出库处导出处理费用主要信息服务 
 *
 */
public class BusiExportHeadOutstockTotalRspBO implements Serializable {
	/**
	 * The serial version is fixed, so an incompatible field change would stop earlier serialized
	 * heads from deserializing.
	 */
	private static final long serialVersionUID = -3173425819497013851L;
	private String orgName;
	private String createDate;
	private String totalNo;
	private String num;
	private String busiOperators; // 经营岗经办人
	private String proManager; // 项目经理
	private String management; // 经营管理岗经办人
	private String financeTask; // 财务任务
	/**
	 * The amounts are held as text. sumContractAmt and upSumContractAmt, and likewise
	 * sumProductCost and upSumProductCost, are independent fields here, and nothing checks that
	 * they agree.
	 */
	private String sumContractAmt;
	private String sumTaxAmt;
	private String sumUntaxAmt;
	private String sumAmt;
	private String upSumContractAmt; //汇总单上合同金额合计
	private String sumProductCost;//商品成本合计
	private String upSumProductCost;//汇总单上商品成本合计

	/**
	 * source is declared apart from the other fields and has no default, so it is null until
	 * setSource is called.
	 */
	private String source;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getBusiOperators() {
		return busiOperators;
	}
	public void setBusiOperators(String busiOperators) {
		this.busiOperators = busiOperators;
	}
	public String getProManager() {
		return proManager;
	}
	public void setProManager(String proManager) {
		this.proManager = proManager;
	}
	public String getManagement() {
		return management;
	}
	public void setManagement(String management) {
		this.management = management;
	}

	public String getFinanceTask() {
		return financeTask;
	}

	public void setFinanceTask(String financeTask) {
		this.financeTask = financeTask;
	}

	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getTotalNo() {
		return totalNo;
	}
	public void setTotalNo(String totalNo) {
		this.totalNo = totalNo;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public String getSumContractAmt() {
		return sumContractAmt;
	}
	public void setSumContractAmt(String sumContractAmt) {
		this.sumContractAmt = sumContractAmt;
	}
	public String getSumTaxAmt() {
		return sumTaxAmt;
	}
	public void setSumTaxAmt(String sumTaxAmt) {
		this.sumTaxAmt = sumTaxAmt;
	}
	public String getSumUntaxAmt() {
		return sumUntaxAmt;
	}
	public void setSumUntaxAmt(String sumUntaxAmt) {
		this.sumUntaxAmt = sumUntaxAmt;
	}
	public String getSumAmt() {
		return sumAmt;
	}
	public void setSumAmt(String sumAmt) {
		this.sumAmt = sumAmt;
	}

	public String getUpSumContractAmt() {
		return upSumContractAmt;
	}

	public void setUpSumContractAmt(String upSumContractAmt) {
		this.upSumContractAmt = upSumContractAmt;
	}

	public String getSumProductCost() {
		return sumProductCost;
	}

	public void setSumProductCost(String sumProductCost) {
		this.sumProductCost = sumProductCost;
	}

	public String getUpSumProductCost() {
		return upSumProductCost;
	}

	public void setUpSumProductCost(String upSumProductCost) {
		this.upSumProductCost = upSumProductCost;
	}

	@Override
	public String toString() {
		// Prints every field except source, in declaration order starting at orgName; a field that
		// was never set prints as null.
		return "BusiExportHeadOutstockTotalRspBO [orgName=" + orgName + ", createDate=" + createDate + ", totalNo="
				+ totalNo + ", num=" + num + ", busiOperators=" + busiOperators + ", proManager=" + proManager
				+ ", management=" + management + ", financeTask=" + financeTask + ", sumContractAmt=" + sumContractAmt
				+ ", sumTaxAmt=" + sumTaxAmt + ", sumUntaxAmt=" + sumUntaxAmt + ", sumAmt=" + sumAmt
				+ ", upSumContractAmt=" + upSumContractAmt + ", sumProductCost=" + sumProductCost
				+ ", upSumProductCost=" + upSumProductCost + "]";
	}
}
