/*
 * Serializable line of a receipt. It holds item identity, quantity and unit, purchase and sale
 * unit prices, tax rate, tax amount and pre-tax amount, and entry, notification, order and invoice
 * references. All amounts are BigDecimal and none are computed here. taxAmt is therefore whatever
 * the sender set, not a product of notTaxAmt and taxPercent.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.util.Date;
import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ReceiptInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 入账日期
     */
    private Date entryDate;
    /**
     * 入账编号
     */
    private String entryNo;
    /**
     * 序号
     */
    private Long seq;
    /**
     * 商品名称
     */
    private String itemName;
    /**
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 规格
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 采购单价
     */
    private BigDecimal purchaseUnitPrice;
    /**
     * 计量单位
     */
    private Long unitId;
    /**
     * 计量单位名称
     */
    private String unitName;
    /**
     * 税率
     */
    private BigDecimal taxPercent;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 不含税金额
     */
    private BigDecimal notTaxAmt;
    /**
     * 订单号
     */
    private Long orderNo;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 单价
     */
    private BigDecimal saleUnitPrice;
    /**
     * 商品行号
     */
    private Long itemNo;
    /**
     * 商品编码
     */
    private Long skuId;
}
