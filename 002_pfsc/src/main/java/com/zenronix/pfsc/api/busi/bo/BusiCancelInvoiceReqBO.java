/*
 * Request for cancelling invoices. It carries a business notification number, the invoice numbers
 * to cancel and a free-text remark, on top of the inherited request fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiCancelInvoiceReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String        notificationNo;

    /**
     * Stored by reference with no copy. Null and empty lists are not rejected here, so any such
     * check is up to the code that reads this request.
     */
    private List<String> invoiceNos;
    private String remark;

    public String getNotificationNo() {
        return notificationNo;
    }

    public List<String> getInvoiceNos() {
        return invoiceNos;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public void setInvoiceNos(List<String> invoiceNos) {
        this.invoiceNos = invoiceNos;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Appends the base class's text at the end, labelled toString(), rather than putting it
        // first as some sibling classes do.
        return "BusiCancelInvoiceReqBO [notificationNo=" + notificationNo + ", invoiceNos=" + invoiceNos + ", remark="
                + remark + ", toString()=" + super.toString() + "]";
    }
}
