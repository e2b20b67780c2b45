/*
 * Holds one payment item line: sequence, item identity and spec, quantities, purchase and sale
 * prices, tax rate and amounts, and the order, inspection and invoice it relates to, plus
 * sale-side unit data and a settle rate.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class PayItemInfoExtVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 序号
     */
    private String seq;
    /**
     * Specification, model and figure number combined in one string, separate from spec, model and
     * figureNo below.
     */
    private String specModelFigureNo;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 销售数量
     */
    private BigDecimal quantitySale;
    /**
     * Text form of purchaseUnitPrice; the two are set independently.
     */
    private String purchaseUnitPriceStr;
    /**
     * 佣金比例
     */
    private BigDecimal commDealServiceFeeRate;
    /**
     * Plain data fields follow. Nothing checks that untaxAmt plus taxAmt matches amount.
     */
    private Long itemNo;
    private String itemName;
    private String notificationNo;
    private String spec;
    private String model;
    private BigDecimal purchaseUnitPrice;
    private Long unitId;
    private String unitName;
    private BigDecimal taxRate;
    private BigDecimal taxAmt;
    private BigDecimal untaxAmt;
    /**
     * Order id held as Long here, whereas other beans in this package hold orderId as a String.
     */
    private Long orderId;
    private String purchaseOrderCode;
    private Long inspectionId;
    private String invoiceNo;
    private String invoiceCode;
    private BigDecimal saleUnitPrice;
    private BigDecimal amount;
    private Long skuId;
    private String itemStatus;
    /**
     * Sale-side purchase unit price and unit name, kept apart from purchaseUnitPrice and unitName.
     */
    private BigDecimal purchaseUnitPriceSale;
    private String unitNameSale;
    private BigDecimal settleRate;
    private String figureNo;
    private String extSkuId;
}
