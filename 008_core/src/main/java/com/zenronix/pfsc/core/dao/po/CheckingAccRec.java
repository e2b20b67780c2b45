/*
 * Lombok generates the accessors, equals and toString for one sub-account total, its post date and
 * a date range.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class CheckingAccRec {
    private String recSubAcct;
    private Date postDate;
    private BigDecimal totalAmt;
    private Date startDate;
    private Date endDate;
    private String transferAcctName;
}
