/*
 * Request naming the notification numbers to look up invoices for; the setter stores the caller's
 * list reference as given, with no copy and no null check.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

public class BusiGetInvoiceServiceReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 7172159903701188101L;

    /**
     * 通知单号
     */
    private List<String> notificationNos;

    public List<String> getNotificationNos() {
        return notificationNos;
    }

    public void setNotificationNos(List<String> notificationNos) {
        this.notificationNos = notificationNos;
    }
}
