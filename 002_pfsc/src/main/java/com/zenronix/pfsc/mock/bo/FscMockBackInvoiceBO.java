/*
 * Carries one returned invoice: header values for a bill plus a list of per-line details. It is
 * the return type of FscMockBackInvoiceService.mockBackData and is Serializable.
 */
package com.zenronix.pfsc.mock.bo;

import java.io.Serializable;
import java.util.List;

public class FscMockBackInvoiceBO implements Serializable {
    /**
     * The serialVersionUID is fixed; changing it makes instances serialized earlier with Java
     * serialization fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6633744893902579297L;

    /**
     * Header money and date values are Strings, unlike the BigDecimal amounts in each detail line,
     * so comparing header totals with line sums needs a parse first.
     */
    private String bill_no;
    private String invoice_code;
    private String invoice_num;
    private String invoice_date;
    private String invoice_amount;
    private String invoice_tax;
    /**
     * invoice_state is a boxed Integer, so it can be null; unboxing it into an int when it is
     * unset throws NullPointerException.
     */
    private Integer invoice_state;

    private List<FscMockBackInvoiceDetailBO> detail;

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

    public String getInvoice_date() {
        return invoice_date;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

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

    public Integer getInvoice_state() {
        return invoice_state;
    }

    public void setInvoice_state(Integer invoice_state) {
        this.invoice_state = invoice_state;
    }

    public List<FscMockBackInvoiceDetailBO> getDetail() {
        return detail;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getDetail, and a null argument stays null.
     */
    public void setDetail(List<FscMockBackInvoiceDetailBO> detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "FscMockBackInvoiceBO{" +
                "bill_no='" + bill_no + '\'' +
                ", invoice_code='" + invoice_code + '\'' +
                ", invoice_num='" + invoice_num + '\'' +
                ", invoice_date='" + invoice_date + '\'' +
                ", invoice_amount='" + invoice_amount + '\'' +
                ", invoice_tax='" + invoice_tax + '\'' +
                ", invoice_state=" + invoice_state +
                ", detail=" + detail +
                '}';
    }
}
