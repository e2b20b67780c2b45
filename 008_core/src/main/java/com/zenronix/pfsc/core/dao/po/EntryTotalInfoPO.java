/*
 * Carries the totals for one general-ledger voucher: its number, the payment request, the source
 * system, the posting date and the company.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString, and the three sums stay null until
 * set, so arithmetic needs a null check first.
 */
@Data
public class EntryTotalInfoPO {
    // 总账凭证单号
    private String    applyNo;
    // 付款申请单ID
    private Long      purchaseId;
    // 不含税金额之和
    private BigDecimal notTaxAmt = null;
    // 税额之和
    private BigDecimal tax       = null;
    // 含税金额之和
    private BigDecimal amt       = null;
    // 来源系统
    private String    source;
    // 过账日期(发送总账日期)
    private Date      documentationDate;
    // 公司id
    private Long      companyId;
    private Long      documentationId;


}
