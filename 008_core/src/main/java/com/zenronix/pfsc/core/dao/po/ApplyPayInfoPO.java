/*
 * Holds one payment application's values as a mutable, serializable object; Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString callers use to fill and read it.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class ApplyPayInfoPO implements Serializable {
    private static final long serialVersionUID = -1635027349972906357L;

    private Long payno;
    private Date applyDate;
    /**
     * operatorId, supplierId and ssn start at -1 rather than null, so a new instance reports -1
     * for them until a setter runs.
     */
    private Long operatorId = -1L;
    private Long supplierId = -1L;
    private BigDecimal payAmt = null;
    private String payStatus = null;
    private String source;
    private String payAcctNo = null;
    private String receiptAcctNo = null;
    private Long ssn = -1L;
    private String remark = null;
    private String contactNo = null;
    private String contactName = null;
    private String supplierNo = null;
    private String supplierName = null;
    private String recAcctName = null;
    private String openBankName = null;
    private String payMathod = null;
    private Long companyId;
    private String orderBy = null;
    private Long branchCompany;

}
