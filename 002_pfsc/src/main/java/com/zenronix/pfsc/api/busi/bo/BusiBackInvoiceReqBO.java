/*
 * Invoice send-back request: a header with bill number, invoice code, number, date, amount, tax
 * and state, plus the BusiBackInvoiceDetailReqBO lines, on top of the PfscExtReqBaseBO fields. It
 * holds no logic beyond accessors and a toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

/**
 * 回传票据数据： 业务处理层请求Bo
 */
public class BusiBackInvoiceReqBO extends PfscExtReqBaseBO {

	private static final long serialVersionUID = -7470615389639931378L;

	/**订单号*/
    private String bill_no;
    /**发票代码*/
    private String invoice_code;
    /**发票号码*/
    private String invoice_num;
    /**开票日期*/
    private String invoice_date;
    /**发票金额*/
    private String invoice_amount;
    /**增值税税额*/
    private String invoice_tax;
    /**发票状态*/
    private Integer invoice_state;

	/**
	 * The detail lines of this invoice; the list reference is stored and returned as-is.
	 */
	private List<BusiBackInvoiceDetailReqBO> detail;

	public String getBill_no() {
		return bill_no;
	}

	public void setBill_no(String bill_no) {
		this.bill_no = bill_no;
	}

	public String getInvoice_code() {
		return invoice_code;
	}

	public void setInvoice_code(String invoice_code) {
		this.invoice_code = invoice_code;
	}

	public String getInvoice_num() {
		return invoice_num;
	}

	public void setInvoice_num(String invoice_num) {
		this.invoice_num = invoice_num;
	}

	/**
	 * invoice_date is plain text with no format enforced here, so callers must parse it
	 * themselves.
	 */
	public String getInvoice_date() {
		return invoice_date;
	}

	public void setInvoice_date(String invoice_date) {
		this.invoice_date = invoice_date;
	}

	/**
	 * invoice_amount and invoice_tax are Strings, unlike the BigDecimal amounts on the detail
	 * lines; new BigDecimal(text) turns them into numbers but throws NumberFormatException on
	 * empty or non-numeric text.
	 */
	public String getInvoice_amount() {
		return invoice_amount;
	}

	public void setInvoice_amount(String invoice_amount) {
		this.invoice_amount = invoice_amount;
	}

	public String getInvoice_tax() {
		return invoice_tax;
	}

	public void setInvoice_tax(String invoice_tax) {
		this.invoice_tax = invoice_tax;
	}

	/**
	 * invoice_state is a boxed Integer; null means no state was sent.
	 */
	public Integer getInvoice_state() {
		return invoice_state;
	}

	public void setInvoice_state(Integer invoice_state) {
		this.invoice_state = invoice_state;
	}

	public List<BusiBackInvoiceDetailReqBO> getDetail() {
		return detail;
	}

	public void setDetail(List<BusiBackInvoiceDetailReqBO> detail) {
		this.detail = detail;
	}

	/**
	 * Prints the header fields and the detail list, but not the base-class fields, since
	 * super.toString() is not called.
	 */
	@Override
	public String toString() {
		return "BusiBackInvoiceReqBO [bill_no=" + bill_no + ", invoice_code=" + invoice_code + ", invoice_num="
				+ invoice_num + ", invoice_date=" + invoice_date + ", invoice_amount=" + invoice_amount
				+ ", invoice_tax=" + invoice_tax + ", invoice_state=" + invoice_state + ", detail=" + detail + "]";
	}
    
    
    
    
}
