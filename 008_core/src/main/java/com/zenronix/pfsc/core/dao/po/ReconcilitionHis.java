/*
 * Mutable record of one reconciliation history row, pairing order identifiers and dates with a
 * notification number, amounts, supplier, status, version and operating-unit number.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class ReconcilitionHis {
    private Long reconciliationId;

    private String orderId;

    private String extOrderId;

    private Date orderDate;

    private Date reconciliationDate;

    private String notificationNo;

    private BigDecimal outAmt;

    private Integer supplierNo;

    private String supplierName;

    private Integer reconciliationStatus;

    private BigDecimal orderAmt;

    private Integer versionNo;

    private Date recvDate;

    private Long operUnitNo;

}
