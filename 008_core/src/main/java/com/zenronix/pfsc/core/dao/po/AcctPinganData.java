/*
 * Holds one transaction record: bank serial, account numbers, amount, date and direction. Lombok
 * @Data supplies the accessors and value equality.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class AcctPinganData {
    private Integer id;

    private String bankSsn;

    private String masterAcctNo;

    private String relateAcctNo;

    private BigDecimal txnAmt;

    private Date txnDate;

    private String mainAcctNo;
    
    private Integer tranDir;
    
}
