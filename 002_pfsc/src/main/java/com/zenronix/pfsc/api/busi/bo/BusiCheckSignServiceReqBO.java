/*
 * Paged request carrying a list of business notification numbers to check, on top of the paging
 * base fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.List;

public class BusiCheckSignServiceReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 3405263416494388773L;


    private List<String> notificationNos;

    public List<String> getNotificationNos() {
        return notificationNos;
    }

    public void setNotificationNos(List<String> notificationNos) {
        this.notificationNos = notificationNos;
    }

    @Override
    public String toString() {
        // Prints the paging base's text first, then the notification number list.
        return super.toString()+"BusiCheckSignServiceReqBO{" +
                "notificationNos=" + notificationNos +
                '}';
    }
}
