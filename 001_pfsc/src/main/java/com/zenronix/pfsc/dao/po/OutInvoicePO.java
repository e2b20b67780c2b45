/*
 * Query result pairing an outbound invoice with its supplier and application number; invoiceType
 * is the numeric code and invoiceTypeName is its display name.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 出库单发票查询结果
 */
@Data
public class OutInvoicePO {

    private String supplierName;
    private Long supplierNo;
    private String invoiceTypeName;
    private Integer invoiceType;
    private String invoiceNo;
    private String invoiceCode;
    private Date invoiceDate;
    private BigDecimal amt;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private String applyNo;
}
