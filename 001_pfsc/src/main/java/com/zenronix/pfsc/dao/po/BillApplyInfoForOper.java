/*
 * Flat record of one bill application, combining applicant, purchaser, project, supplier, invoice,
 * amount, dates and bill and payment status.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class BillApplyInfoForOper implements Serializable {
    private String applyNo;
    private Long userId;
    private Long purchaseNo;
    private String purchaseName;
    private Long purchaseProjectId;
    private String purchaseProjectName;
    private Long supplierNo;
    private String supplierName;
    private String invoceName;
    private String invoiceType;
    /**
     * BigDecimal keeps the amount as an exact decimal.
     */
    private BigDecimal amt;
    private Date applyDate;
    private String billStatus;
    private Date invoiceDate;
    private Date receiveDate;
    private String payStatus;
}
