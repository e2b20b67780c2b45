/*
 * Pairs a sequence number with a notification number; Lombok generates accessors.
 */
package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

@Data
public class BillNotificationImportInfo {
    private Long seq;               // 序列号
    private String notificationNo;  // 对账通知单编号
}
