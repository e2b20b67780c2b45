/*
 * Holds one imported notification number so it can be serialized, with a plain getter, setter and
 * toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

/**
 * 财务开票-确认开票或寄票
 * 导入的 开票申请单 单号
 *
 */
public class BillNotificationImportInfoBO implements Serializable {
    private static final long serialVersionUID = 6711831077406785487L;

    /** 通知单编号 */
    private String notificationNo;

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    @Override
    public String toString() {
        // The value is printed inside single quotes, and a null value prints as the text null
        // inside those quotes.
        return "BillNotificationImportInfoBO{" +
                "notificationNo='" + notificationNo + '\'' +
                '}';
    }
}
