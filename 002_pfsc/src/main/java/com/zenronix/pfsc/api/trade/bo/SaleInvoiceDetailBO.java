/*
 * One invoice line, carrying item description, specification, unit, unit price, quantity, untaxed
 * amount, tax amount, total and tax rate, plus ids that link it to inspection, item, SKU, order
 * and invoice number.
 */
package com.zenronix.pfsc.api.trade.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SaleInvoiceDetailBO implements Serializable {
    /**
     * Deserialization rejects data whose serialVersionUID differs, so this stays 1 unless older
     * serialized forms should be refused.
     */
    private static final long serialVersionUID = 1L;
    private Long seq;
    private String itemName;
    private String specModel;
    private String unitName;
    private BigDecimal saleUnitPrice;
    private BigDecimal quantity;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private BigDecimal amount;
    private BigDecimal taxRate;
    private String taxClassCode;
    private Long inspectionId;
    private Long itemNo;
    private String invoiceNo;
    private String extSkuId;
    private Long skuId;
    private Long orderId;
}
