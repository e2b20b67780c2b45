/*
 * Describes one invoice row in an invoice-return response. It holds identifying numbers and codes,
 * the issue date, the linked application number, three amounts, display descriptions for status,
 * type and class, the names of the parties and project, and a tax number. As a plain Serializable
 * holder with no base class, it has no validation, no derived values and no toString, equals or
 * hashCode beyond Object's. DzcsInvoiceReturnPreApplyRspBO exposes a list of these.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DzcsInvoiceReturnInvoiceRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so the match state travels as text and callers must compare its values as
     * text.
     */
    private String matchFlag;
    private String invoiceNo;
    private String invoiceCode;
    private Date invoiceDate;//开票日期
    private String applyNo;//发票申请单
    /**
     * untaxAmt, taxAmt and amt are stored independently; the class does not check that untaxAmt
     * plus taxAmt equals amt.
     */
    private BigDecimal untaxAmt;//不含税金额
    private BigDecimal taxAmt;//税额
    private BigDecimal amt;//价税合计
    /**
     * The Descr fields hold ready-made display text, so no lookup from a code to a description
     * happens in this class.
     */
    private String invoiceStatusDescr;
    private String supplierName;
    private String invoiceTypeDescr;
    /**
     * The bean property name follows the field's spelling, giving getInvoceName and setInvoceName;
     * renaming the field or accessors changes the property name that any bean-based mapping reads
     * or writes.
     */
    private String invoceName;
    private String taxNo;

    /**
     * operUnitName, invoiceClassesDescr and purchaseProjectName are display strings set
     * independently of the other fields.
     */
    private String operUnitName;
    private String invoiceClassesDescr;
    private String purchaseProjectName;

    public String getMatchFlag() {
        return matchFlag;
    }

    public void setMatchFlag(String matchFlag) {
        this.matchFlag = matchFlag;
    }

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

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public String getInvoiceStatusDescr() {
        return invoiceStatusDescr;
    }

    public void setInvoiceStatusDescr(String invoiceStatusDescr) {
        this.invoiceStatusDescr = invoiceStatusDescr;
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

    public String getInvoceName() {
        return invoceName;
    }

    public void setInvoceName(String invoceName) {
        this.invoceName = invoceName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getOperUnitName() {
        return operUnitName;
    }

    public void setOperUnitName(String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public String getInvoiceClassesDescr() {
        return invoiceClassesDescr;
    }

    public void setInvoiceClassesDescr(String invoiceClassesDescr) {
        this.invoiceClassesDescr = invoiceClassesDescr;
    }

    public String getPurchaseProjectName() {
        return purchaseProjectName;
    }

    public void setPurchaseProjectName(String purchaseProjectName) {
        this.purchaseProjectName = purchaseProjectName;
    }

}
