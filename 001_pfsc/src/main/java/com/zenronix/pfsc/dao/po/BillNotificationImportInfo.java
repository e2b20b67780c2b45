/*
 * Pairs a sequence number with a notification number, with plain accessors and no validation.
 */
package com.zenronix.pfsc.dao.po;

public class BillNotificationImportInfo {
    private Long seq;
    private String notificationNo;

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example seq=null.
        return "BillNotificationImportInfo [seq=" + seq + ", notificationNo=" + notificationNo + "]";
    }
}
