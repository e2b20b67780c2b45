/*
 * Holds one invoice line as a Serializable bean. Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString, and its single date field has explicit formats for Spring binding
 * and JSON.
 */
package com.zenronix.pfsc.api.comb.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class FscInvoiceDetailVO implements Serializable {

    private Long seq;
    private String invoiceCode;
    private String invoiceNo;
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(locale="zh", timezone="GMT+8", pattern="yyyy-MM-dd HH:mm:ss")
    private Date invoiceDate;
    private Long orderId;
    private String orderCode;
    private Long itemNo;
    private Long skuId;
    private String itemName;
    private String specOrModel;
    private String itemUnit;
    /**
     * Quantities, amounts, prices and rates are BigDecimal, so decimal values avoid binary
     * floating-point rounding.
     */
    private BigDecimal quantity;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private BigDecimal taxRate;
    private BigDecimal priceIntax;
    private BigDecimal priceUntax;
    private BigDecimal amount;
    private BigDecimal settleAmt;
    private BigDecimal invoiceAmt;
    private String identify;
    private String specModelFigureNo;
    private Long inspectionId;
    private String inspectionCode;
    private String purchaseOrderCode;
}
