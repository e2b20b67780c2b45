/*
 * Serializable summary of one entry request: apply number, purchase order code, purchase name,
 * supplier name, invoice type description and a list of PayInvoiceInfoVO invoice entries. Values
 * move in and out only through plain accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.PayInvoiceInfoVO;

import java.io.Serializable;
import java.util.List;

public class InSummaryBO implements Serializable{

	private static final long serialVersionUID = -6182945368161359L;
	
	private String applyNo;

	
	
	public String getPurchaseOrderCode() {
		return purchaseOrderCode;
	}

	public void setPurchaseOrderCode(String purchaseOrderCode) {
		this.purchaseOrderCode = purchaseOrderCode;
	}

	public String getPurchaseName() {
		return purchaseName;
	}

	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getInvoiceTypeDescr() {
		return invoiceTypeDescr;
	}

	public void setInvoiceTypeDescr(String invoiceTypeDescr) {
		this.invoiceTypeDescr = invoiceTypeDescr;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller adding or removing invoices changes
	 * this summary; null until set.
	 */
	public List<PayInvoiceInfoVO> getPayInvoiceInfoVOs() {
		return payInvoiceInfoVOs;
	}

	public void setPayInvoiceInfoVOs(List<PayInvoiceInfoVO> payInvoiceInfoVOs) {
		this.payInvoiceInfoVOs = payInvoiceInfoVOs;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	/**
	 * Prints all six fields, with the invoice list rendered through each element's own toString.
	 */
	@Override
	public String toString() {
		return "InSummaryBO [applyNo=" + applyNo + ", purchaseOrderCode=" + purchaseOrderCode + ", purchaseName="
				+ purchaseName + ", supplierName=" + supplierName + ", invoiceTypeDescr=" + invoiceTypeDescr
				+ ", payInvoiceInfoVOs=" + payInvoiceInfoVOs + "]";
	}

	/**
	 * Fields declared after the accessors behave the same as fields declared at the top; Java does
	 * not depend on where they appear in the class.
	 */
	private String purchaseOrderCode;
	
	private String purchaseName;
	
	private String supplierName;
	
	private String invoiceTypeDescr;

	private List<PayInvoiceInfoVO> payInvoiceInfoVOs;

}
