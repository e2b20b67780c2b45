/*
 * Serializable holder for one payment's parties, accounts, bank, amount, status and contacts;
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class ApplyPayInfo implements Serializable {

    /**
     * A fixed id keeps Java serialization compatible across builds; changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3655470892334158739L;

    private Long payno;
    private Long operatorId;
    private Long supplierId;
    private Long payableno;
    private BigDecimal payAmt;
    private String payStatus;
    private String source;
    private String payAcctNo;
    private String receiptAcctNo;
    private Long ssn;
    private String remark;
    private String contactNo;
    private String contactName;
    private String supplierName;
    private String recAcctName;
    private String openBankName;
    private String payMathod;
    private Long companyId;
    private Long branchCompany;


}
