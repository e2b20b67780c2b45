/*
 * Lombok @Data row for one stock-entry detail line, carrying item, price, tax and invoice data
 * plus the ids of its order, inspection, SKU and supplier.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 入库单（明细）
 */
@Data
public class StocksDetail {
    /**
     * Wrapper types such as Long and BigDecimal default to null, so any of these fields may be
     * unset.
     */
    private Long seq;
    private String itemName;
    private String notificationNo;
    private String spec;
    private String model;
    private BigDecimal purchaseUnitPrice;
    private String unitName;
    private BigDecimal quantity;
    private BigDecimal taxRate;
    private BigDecimal taxAmt;
    private BigDecimal untaxAmt;
    private Long orderId;
    private String invoiceNo;
    private String invoiceCode;
    private String entryNo;
    private BigDecimal remainQuality;
    private BigDecimal saleUnitPrice;
    private Long itemNo;
    private Long skuId;
    private BigDecimal amount;
    private Date entryDate;
    private Long inspectionId;

    private Long supplierNo;
}
