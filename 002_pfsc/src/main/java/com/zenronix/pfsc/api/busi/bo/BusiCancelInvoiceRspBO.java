/*
 * Response to an invoice-cancel request, giving a notification number and a list of invoice
 * numbers alongside the inherited response fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class BusiCancelInvoiceRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String        notificationNo;

    /**
     * Held by reference, and the getter returns that same list, so callers can change the
     * response's contents through it.
     */
    private List<String> invoiceNos;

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

    @Override
    public String toString() {
        // Leaves out the inherited base fields, so logs of this object show only its own two
        // values.
        return "BusiCancelInvoiceRspBO [notificationNo=" + notificationNo + ", invoiceNos=" + invoiceNos + "]";
    }


}
