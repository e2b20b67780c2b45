/*
 * Plain data holder for one receipt line, carrying entry, item, unit, quantity, tax, price and
 * invoice fields; it has no logic of its own.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over every field.
 */
@Data
public class ReceiptInfo {
    private String entryNo;

    private Date entryDate;

    private Long seq;

    private String itemName;

    private String notificationNo;

    private String spec;

    private String model;

    private BigDecimal purchaseUnitPrice;

    private Long unitId;

    private String unitName;

    /**
     * Boxed types allow null for an unset value.
     */
    private Integer quantity;

    private BigDecimal taxPercent;

    private BigDecimal taxAmt;

    private BigDecimal notTaxAmt;

    private Long orderNo;

    private String invoiceNo;

    private String invoiceCode;

    private BigDecimal saleUnitPrice;

}
