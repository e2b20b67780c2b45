/*
 * Row of a credit-line change with Lombok-generated accessors; CreditLineMapper also takes it as
 * the query filter for its lookups.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 信用额度变更 (d_credit_line)
 */
@Data
public class CreditLine {

    private String orderCode;
    private String changeType;
    private Long accountId;
    private Long payConfigDetailId;
    private Date updateTime;
    private Long creditLineId;
    /** 变更额度（交易金额） */
    private BigDecimal changeInfo;
    /** 付款申请编号 */
    private String payApplyCode;
}
