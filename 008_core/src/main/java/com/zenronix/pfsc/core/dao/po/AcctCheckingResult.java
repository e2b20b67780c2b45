/*
 * Holds one account-checking result row as plain fields. Lombok @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Generated equals and hashCode use every field, so changing a field changes the hash of an
 * instance already stored in a hash set.
 */
@Data
public class AcctCheckingResult {
    private Long id;

    private Date checkDate;

    private Integer resultType;

    private String bankSsn;

    private String txnNo;

    private BigDecimal amount;

    private Long dataCount;

    private String drCr;

    private String remark;
    
    private Date createdDate;
    
    private String mainAcctNo;
    
    private String subAcctNo;
    
}
