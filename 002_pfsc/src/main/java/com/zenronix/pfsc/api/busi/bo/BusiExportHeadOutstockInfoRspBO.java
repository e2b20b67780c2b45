/*
 * Serializable head record for the outstock-document export. It holds company, document, supplier,
 * contract, purchaser and amount fields, plus two user names and a source marker, all as Strings.
 * It has no logic beyond getters, setters and toString, and every amount is text, so the taxed and
 * untaxed sums are never checked against each other here.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

/**
 * 出库处导出出库单信息服务（出库》入库差异涉及到的全路径信息）
 *
 */
public class BusiExportHeadOutstockInfoRspBO implements Serializable {

	/**
	 * The serial version is fixed; changing it, or changing fields incompatibly, stops earlier
	 * serialized heads from deserializing.
	 */
	private static final long serialVersionUID = 3249773001037360504L;
	private String companyName;// 公司名称
	private String outstockDate;// 出库单日期
	private String outstockNo;// 出库单编号
	private String supplierName;//供应商名称
	private String contractNumber;// 合同编号
	private String purchaseName;// 采购主体
	private String contNumber;//施采号码
	/**
	 * The amount fields from here down to sumAmt are stored exactly as given. This class does not
	 * derive sum from sumUntaxAmt plus sumTaxAmt, so any such relation has to be kept by the code
	 * that fills them.
	 */
	private String sumUntaxAmt;// 出库不含税金额
	private String sumTaxAmt;// 税率金额
	private String sumCost;// 预算费用
	private String sum;//出库含税金额
	private String sumAmt;// 合同金额
    /**
     * userName and outstockUserName are separate fields with no link between them in this class;
     * either can be null on its own.
     */
    private String userName;//履约项目经理
    private String outstockUserName;//出库发起人
    //手工数据标识
    private String source;


	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOutstockUserName() {
        return outstockUserName;
    }

    public void setOutstockUserName(String outstockUserName) {
        this.outstockUserName = outstockUserName;
    }

    public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getOutstockDate() {
		return outstockDate;
	}
	public void setOutstockDate(String outstockDate) {
		this.outstockDate = outstockDate;
	}
	public String getOutstockNo() {
		return outstockNo;
	}
	public void setOutstockNo(String outstockNo) {
		this.outstockNo = outstockNo;
	}
	public String getSupplierName() {
		return supplierName;
	}
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	public String getContractNumber() {
		return contractNumber;
	}
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	public String getPurchaseName() {
		return purchaseName;
	}
	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}
	public String getContNumber() {
		return contNumber;
	}
	public void setContNumber(String contNumber) {
		this.contNumber = contNumber;
	}
	public String getSumUntaxAmt() {
		return sumUntaxAmt;
	}
	public void setSumUntaxAmt(String sumUntaxAmt) {
		this.sumUntaxAmt = sumUntaxAmt;
	}
	public String getSumTaxAmt() {
		return sumTaxAmt;
	}
	public void setSumTaxAmt(String sumTaxAmt) {
		this.sumTaxAmt = sumTaxAmt;
	}
	public String getSumCost() {
		return sumCost;
	}
	public void setSumCost(String sumCost) {
		this.sumCost = sumCost;
	}
	public String getSum() {
		return sum;
	}
	public void setSum(String sum) {
		this.sum = sum;
	}
	public String getSumAmt() {
		return sumAmt;
	}
	public void setSumAmt(String sumAmt) {
		this.sumAmt = sumAmt;
	}
	@Override
	public String toString() {
		// The text covers only the twelve fields from companyName to sumAmt; userName,
		// outstockUserName and source are left out, so log output will not show them.
		return "BusiExportHeadOutstockInfoRspBO ["
				+ "companyName=" + companyName + ", outstockDate="
				+ outstockDate + ", outstockNo=" + outstockNo
				+ ", supplierName=" + supplierName + ", contractNumber="
				+ contractNumber + ", purchaseName=" + purchaseName
				+ ", contNumber=" + contNumber + ", sumUntaxAmt=" + sumUntaxAmt
				+ ", sumTaxAmt=" + sumTaxAmt + ", sumCost=" + sumCost
				+ ", sum=" + sum + ", sumAmt=" + sumAmt + "]";
	}
	
	
	
}
