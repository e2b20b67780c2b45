/*
 * Extends InvoiceReturnDetail with extra String and List<String> fields; each accessor reads or
 * writes one field without checks, and every added field starts null.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;

import java.util.List;

public class InvoiceReturnDetailVO extends InvoiceReturnDetail {

    /**
     * The setters for billNos, invoiceNo1s and statusNotIn store the caller's list itself, so
     * later changes to that list show through the getter, and a null list stays null.
     */
    private List<String> billNos;

    private List<String> invoiceNo1s;

    private List<String> statusNotIn;

    private String billNoConcatInvoiceNo;

    /**
     * invoiceNo2IsNull and applyNo2IsNull are Strings, not booleans, so any value is kept as
     * passed; nothing here interprets it.
     */
    private String invoiceNo2IsNull;

    /**
     * orderBy is kept verbatim, with no check of its content.
     */
    private String orderBy;

    private String applyNo2IsNull;

    public List<String> getBillNos() {
        return billNos;
    }

    public void setBillNos(List<String> billNos) {
        this.billNos = billNos;
    }

    public List<String> getInvoiceNo1s() {
        return invoiceNo1s;
    }

    public void setInvoiceNo1s(List<String> invoiceNo1s) {
        this.invoiceNo1s = invoiceNo1s;
    }

    public List<String> getStatusNotIn() {
        return statusNotIn;
    }

    public void setStatusNotIn(List<String> statusNotIn) {
        this.statusNotIn = statusNotIn;
    }

    public String getBillNoConcatInvoiceNo() {
        return billNoConcatInvoiceNo;
    }

    public void setBillNoConcatInvoiceNo(String billNoConcatInvoiceNo) {
        this.billNoConcatInvoiceNo = billNoConcatInvoiceNo;
    }

    public String getInvoiceNo2IsNull() {
        return invoiceNo2IsNull;
    }

    public void setInvoiceNo2IsNull(String invoiceNo2IsNull) {
        this.invoiceNo2IsNull = invoiceNo2IsNull;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getApplyNo2IsNull() {
        return applyNo2IsNull;
    }

    public void setApplyNo2IsNull(String applyNo2IsNull) {
        this.applyNo2IsNull = applyNo2IsNull;
    }
}
