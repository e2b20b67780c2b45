/*
 * One pay-item row returned inside the paged wrapper by queryPayItemInfoList. It keeps
 * purchase-side price, unit, quantity and tax figures next to sale-side counterparts such as
 * saleUnitPrice, quantitySale, purchaseUnitPriceSale and unitNameSale, plus order, inspection,
 * invoice and SKU identifiers.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class QueryPayItemListRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private Long seq;
    private Long itemNo;
    private String itemName;
    private String notificationNo;
    /**
     * Spec and model are separate strings here, whereas PayInvoiceDetailBO combines them in
     * specOrModel.
     */
    private String spec;
    private String model;
    private BigDecimal purchaseUnitPrice;
    private Long unitId;
    private String unitName;
    private BigDecimal quantity;
    private BigDecimal taxRate;
    private BigDecimal taxAmt;
    private BigDecimal untaxAmt;
    private Long orderId;
    private String purchaseOrderCode;
    private Long inspectionId;
    private String invoiceNo;
    private String invoiceCode;
    private BigDecimal saleUnitPrice;
    private BigDecimal amount;
    private Long skuId;
    private String itemStatus;
    private BigDecimal quantitySale;
    private BigDecimal purchaseUnitPriceSale;
    private String unitNameSale;
    private BigDecimal settleRate;
    private String figureNo;
    private String extSkuId;
}
