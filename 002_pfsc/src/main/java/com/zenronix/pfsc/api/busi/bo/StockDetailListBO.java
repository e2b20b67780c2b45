/*
 * One stock entry detail row: supplier, item description, quantities and prices, tax split,
 * invoice and entry numbers, and links to the order, inspection and supplier. It extends no base
 * class and implements Serializable itself.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class StockDetailListBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * stockQuality, stockAmount and remainQuality are separate BigDecimals. Nothing here derives
     * remainQuality from the other two.
     */
    private BigDecimal stockQuality;
    private BigDecimal stockAmount;
    private BigDecimal remainQuality;
    /**
     * 单价
     */
    private BigDecimal saleUnitPrice;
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
    private Long itemNo;
    private Long skuId;
    private BigDecimal amount;
    private Date entryDate;
    private Long inspectionId;
    private Long supplierNo;
}
