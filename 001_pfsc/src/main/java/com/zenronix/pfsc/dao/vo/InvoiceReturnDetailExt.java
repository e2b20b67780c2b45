/*
 * Carries one invoice return detail row, extended with two parallel sets of invoice fields. The
 * "old" set holds number, code, date, apply number, three BigDecimal amounts, electronic invoice
 * name and status. An unprefixed set holds the same kinds of values. Added to these are taxNo,
 * invoceName, invoiceType, invoiceClasses and returnFlag, which have no old counterpart. Every
 * accessor reads or writes one field with no check or conversion, so each added field is null
 * until its setter runs. Nothing keeps the two sets in step, and filling one leaves the other
 * untouched.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;

import java.math.BigDecimal;
import java.util.Date;

public class InvoiceReturnDetailExt extends InvoiceReturnDetail {

    private String oldInvoiceNo;

    private String oldInvoiceCode;

    private Date oldInvoiceDate;

    private String oldApplyNo;

    /**
     * oldUntaxAmt, oldTaxAmt and oldAmt are stored separately and never cross-checked: setting
     * 100.00, 13.00 and 120.00 keeps all three as given. Compare such values with compareTo, since
     * BigDecimal.equals treats 13.0 and 13.00 as different.
     */
    private BigDecimal oldUntaxAmt;

    private BigDecimal oldTaxAmt;

    private BigDecimal oldAmt;

    /**
     * 电票号码,红字（蓝字）信息表编号
     */
    private String oldElectronicInvoiceName;

    private String oldInvoiceStatus;

    /**
     * Unprefixed counterpart of oldInvoiceNo; the two are independent fields, so copying old to
     * new, or the reverse, takes explicit setter calls.
     */
    private String invoiceNo;

    private String invoiceCode;

    /**
     * invoiceDate and oldInvoiceDate keep the Date reference passed in; since java.util.Date is
     * mutable, changing the caller's object later also changes what the getter returns.
     */
    private Date invoiceDate;

    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;

    private BigDecimal amt;

    /**
     * 电票号码,红字（蓝字）信息表编号
     */
    private String electronicInvoiceName;

    private String invoiceStatus;

    private String applyNo;

    private String taxNo;

    /**
     * Spelled invoceName, so its Java Beans property name is invoceName; copying by property name
     * will not match it to a field called invoiceName.
     */
    private String invoceName;

    private String invoiceType;

    private String invoiceClasses;

    /**
     * A String rather than a boolean: any value, including null, is kept as given, and nothing
     * here restricts it to a fixed set.
     */
    private String returnFlag;

    public String getOldInvoiceNo() {
        return oldInvoiceNo;
    }

    public void setOldInvoiceNo(String oldInvoiceNo) {
        this.oldInvoiceNo = oldInvoiceNo;
    }

    public String getOldInvoiceCode() {
        return oldInvoiceCode;
    }

    public void setOldInvoiceCode(String oldInvoiceCode) {
        this.oldInvoiceCode = oldInvoiceCode;
    }

    public Date getOldInvoiceDate() {
        return oldInvoiceDate;
    }

    public void setOldInvoiceDate(Date oldInvoiceDate) {
        this.oldInvoiceDate = oldInvoiceDate;
    }

    public String getOldApplyNo() {
        return oldApplyNo;
    }

    public void setOldApplyNo(String oldApplyNo) {
        this.oldApplyNo = oldApplyNo;
    }

    public BigDecimal getOldUntaxAmt() {
        return oldUntaxAmt;
    }

    public void setOldUntaxAmt(BigDecimal oldUntaxAmt) {
        this.oldUntaxAmt = oldUntaxAmt;
    }

    public BigDecimal getOldTaxAmt() {
        return oldTaxAmt;
    }

    public void setOldTaxAmt(BigDecimal oldTaxAmt) {
        this.oldTaxAmt = oldTaxAmt;
    }

    public BigDecimal getOldAmt() {
        return oldAmt;
    }

    public void setOldAmt(BigDecimal oldAmt) {
        this.oldAmt = oldAmt;
    }

    public String getOldElectronicInvoiceName() {
        return oldElectronicInvoiceName;
    }

    public void setOldElectronicInvoiceName(String oldElectronicInvoiceName) {
        this.oldElectronicInvoiceName = oldElectronicInvoiceName;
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

    /**
     * The matching setter appears further down, after the status accessors; both touch only
     * electronicInvoiceName, never oldElectronicInvoiceName.
     */
    public String getElectronicInvoiceName() {
        return electronicInvoiceName;
    }

    public String getOldInvoiceStatus() {
        return oldInvoiceStatus;
    }

    public void setOldInvoiceStatus(String oldInvoiceStatus) {
        this.oldInvoiceStatus = oldInvoiceStatus;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setElectronicInvoiceName(String electronicInvoiceName) {
        this.electronicInvoiceName = electronicInvoiceName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getInvoceName() {
        return invoceName;
    }

    public void setInvoceName(String invoceName) {
        this.invoceName = invoceName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceClasses() {
        return invoiceClasses;
    }

    public void setInvoiceClasses(String invoiceClasses) {
        this.invoiceClasses = invoiceClasses;
    }

    public String getReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(String returnFlag) {
        this.returnFlag = returnFlag;
    }
}
