/*
 * Serializable invoice line record that ties one invoice number and code to the order, inspection
 * and purchase-order identifiers it covers, with item description, quantity, unit, and
 * tax-inclusive and untaxed prices and amounts. Every money, rate and quantity field is
 * BigDecimal, so calculations on them should stay in BigDecimal to avoid floating-point rounding.
 */
package com.zenronix.pfsc.api.deal.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain Serializable bean with no base class, so unlike the request and response BOs it carries no
 * inherited fields.
 */
@Data
public class PayInvoiceDetailBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 商品名称
     */
    private String itemName;
    /**
     * 订单金额
     */
    private BigDecimal settleAmt;
    /**
     * 发票金额
     */
    private BigDecimal invoiceAmt;
    /**
     * 销售订单
     */
    private String orderCode;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 开票日期
     */
    private Date invoiceDate;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 序号
     */
    private Long seq;
    /**
     * 商品行号
     */
    private Long itemNo;
    /**
     * 商品编码
     */
    private Long skuId;
    /**
     * 规格型号
     */
    private String specOrModel;
    /**
     * 单位
     */
    private String itemUnit;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 含税单价
     */
    private BigDecimal priceIntax;
    /**
     * 未税单价
     */
    private BigDecimal priceUntax;
    /**
     * Free-form strings carried with the line as given; nothing in this class reads or checks
     * them.
     */
    private String identify;
    private String specModelFigureNo;
    /**
     * 验收单编号
     */
    private String inspectionCode;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
}
