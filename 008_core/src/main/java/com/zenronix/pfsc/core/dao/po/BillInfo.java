/*
 * Carries one bill's fields as a plain mutable holder whose accessors, equals, hashCode and
 * toString come from Lombok's @Data.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class BillInfo {

    private Long refNo;
    private String recBillOrg;
    private Date recBillDate;
    private String billRemark;
    private String billNo;
    private Date billDate;
    private Date expiryDate;
    private String transferFlag;
    /**
     * The generated equals compares this BigDecimal with BigDecimal.equals, so amounts like 1.0
     * and 1.00 count as different.
     */
    private BigDecimal billAmt;
    private String billerName;
    private String billerAcct;
    private String payBank;
    private String recName;
    private String recAcct;
    private String recOpenBank;
    private String payBankCode;
    private String payBankAddr;
    private String protocolNum;
}
