/*
 * Holds one sales invoice entirely as text fields: invoice number and code, date, apply number,
 * untaxed, tax and total amounts, status, electronic invoice name and tax rate.
 */
package com.zenronix.pfsc.api.busi.vo;

/**
 * 销售发票Vo
 */
public class SaleInvoiceVO{
	/**
	 * The class neither implements Serializable nor overrides toString, so logging an instance
	 * prints only the default class-name-and-hash form.
	 */
	private String invoiceNo;
	private String invoiceCode;
	private String invoiceDate;
	private String applyNo;
	/**
	 * Amounts are Strings, so no rounding or arithmetic happens here. A caller adding an untaxAmt
	 * of "100.00" to a taxAmt of "13.00" must parse both first, and a non-numeric value only fails
	 * at that point.
	 */
	private String untaxAmt;
	private String taxAmt;
	private String amt;
	private String invoiceStatus;
	private String electronicInvoiceName;
	private String taxRate;
	
	public String getInvoiceNo() {
		return invoiceNo;
	}
	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}
	public String getInvoiceCode() {
		return invoiceCode;
	}
	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}
	public String getInvoiceDate() {
		return invoiceDate;
	}
	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}
	public String getApplyNo() {
		return applyNo;
	}
	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}
	public String getUntaxAmt() {
		return untaxAmt;
	}
	public void setUntaxAmt(String untaxAmt) {
		this.untaxAmt = untaxAmt;
	}
	public String getTaxAmt() {
		return taxAmt;
	}
	public void setTaxAmt(String taxAmt) {
		this.taxAmt = taxAmt;
	}
	public String getAmt() {
		return amt;
	}
	public void setAmt(String amt) {
		this.amt = amt;
	}
	public String getInvoiceStatus() {
		return invoiceStatus;
	}
	public void setInvoiceStatus(String invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}
	public String getElectronicInvoiceName() {
		return electronicInvoiceName;
	}
	public void setElectronicInvoiceName(String electronicInvoiceName) {
		this.electronicInvoiceName = electronicInvoiceName;
	}
	public String getTaxRate() {
		return taxRate;
	}
	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}
}
