/*
 * Row of a supplier reconciliation: the date, the supplier and user names, and a version number.
 */
package com.zenronix.pfsc.dao.po;

import java.util.Date;

import lombok.Data;

/**
 * 供应商对账 (d_reconciliation_sup)
 */
@Data
public class ReconciliationSup {

    private Date reconciliationDate;
    private String supplierName;
    private String userName;
    private Integer versionNo;
}
