/*
 * One invoice line item: its order and item identity, description, quantity, unit prices with and
 * without tax, tax rate, line amounts, and the invoice number, code and date it belongs to.
 * Amounts are BigDecimal and nothing is derived inside the class, so amount, untaxAmt and taxAmt
 * hold whatever the producer supplies.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class InvoiceDetailVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 商品行号
     */
    private Long itemNo;
    /**
     * 商品名称
     */
    private String itemName;
    /**
     * 采购单位名称
     */
    private String compName;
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
     * 含税单价
     */
    private BigDecimal priceIntax;
    /**
     * Free-form identifying string whose content is set by the producer.
     */
    private String identify;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 开票日期
     */
    private Date invoiceDate;
    /**
     * 商品编码
     */
    private Long skuId;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 未税单价
     */
    private BigDecimal priceUntax;
    /**
     * Single string that holds the specification, model and figure number together, alongside the
     * separate specOrModel field.
     */
    private String specModelFigureNo;
}
