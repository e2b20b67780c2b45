/*
 * Response for the pre-application step of an invoice return, built on PfscExtRspBaseBO. It
 * combines a bill header (creator details, mail company and tracking number, type, remark, invoice
 * class, refund type, write-off flag and notice text) with two nested lists. One list holds
 * invoice rows of type DzcsInvoiceReturnInvoiceRspBO and the other holds file entries of type
 * DzcsInvoiceReturnFileRspBO. The lists are stored and returned by reference, so changes a caller
 * makes through a getter show up in this object.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class DzcsInvoiceReturnPreApplyRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String billNo;
    private String createUser;
    private String createPhone;
    private String createOrg;
    private String mailCompany;
    private String mailTicketNo;
    private String type;
    /**
     * Declares its own remark field; the overriding accessors below read and write this field.
     */
    private String remark;

    /**
     * Holds the invoice rows; this class does not check the list for null or empty values.
     */
    private List<DzcsInvoiceReturnInvoiceRspBO> invoices;

    /**
     * Holds the attached file entries; like invoices, it is exposed as the same list instance that
     * was set.
     */
    private List<DzcsInvoiceReturnFileRspBO> files;

    /**
     * invoiceClasses, refundType, writeOffFlag and noticeItem are plain Strings, so any codes they
     * carry pass through unchanged.
     */
    private String invoiceClasses;
    private String refundType;
    private String writeOffFlag;
    private String noticeItem;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getMailCompany() {
        return mailCompany;
    }

    public void setMailCompany(String mailCompany) {
        this.mailCompany = mailCompany;
    }

    public String getMailTicketNo() {
        return mailTicketNo;
    }

    public void setMailTicketNo(String mailTicketNo) {
        this.mailTicketNo = mailTicketNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    /**
     * Paired with getRemark, so a value written through the base type is read back from the same
     * field here.
     */
    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<DzcsInvoiceReturnInvoiceRspBO> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<DzcsInvoiceReturnInvoiceRspBO> invoices) {
        this.invoices = invoices;
    }

    public List<DzcsInvoiceReturnFileRspBO> getFiles() {
        return files;
    }

    public void setFiles(List<DzcsInvoiceReturnFileRspBO> files) {
        this.files = files;
    }

    public String getInvoiceClasses() {
        return invoiceClasses;
    }

    public void setInvoiceClasses(String invoiceClasses) {
        this.invoiceClasses = invoiceClasses;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getWriteOffFlag() {
        return writeOffFlag;
    }

    public void setWriteOffFlag(String writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    public String getNoticeItem() {
        return noticeItem;
    }

    public void setNoticeItem(String noticeItem) {
        this.noticeItem = noticeItem;
    }
}
