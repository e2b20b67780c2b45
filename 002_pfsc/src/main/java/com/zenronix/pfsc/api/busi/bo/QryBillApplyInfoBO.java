/*
 * Serializable record of one bill application: the applicant, the purchaser, supplier and
 * operating unit it concerns, and the invoice kind and amount. It extends none of the base request
 * or response classes.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class QryBillApplyInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String applyNo;
    private String applyType;
    private String billStatus;
    private String source;
    private Long userId;
    private String invoiceType;
    private String invoiceClasses;
    /**
     * BigDecimal amount; compare with compareTo rather than equals, since 1.0 and 1.00 are unequal
     * under equals.
     */
    private BigDecimal amt;
    private Date applyDate;
    private String invoceName;
    private Long purchaseNo;
    private String purchaseName;
    private Long purchaseProjectId;
    private Long supplierNo;
    private String supplierName;
    private Long operUnitNo;
    private String operUnitName;
    private String remark;
}
