/*
 * Row of a receipt ledger export joining item, invoice and entry identifiers with quantities and
 * prices. Unlike the outstock export row, quantity, taxPercent and saleUnitPrice are BigDecimal
 * and entryDate is a Date, while purchaseUnitPrice, notTaxAmt and taxAmt stay Strings, so one row
 * mixes text with raw numbers. Identifiers differ in type as well: orderNo, itemNo, skuId and
 * unitId are Longs, but invoiceNo, invoiceCode, entryNo and notificationNo are Strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.Date;
import java.math.BigDecimal;

@Data
public class BusiExportRowReceiptInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购单价
     */
    private String purchaseUnitPrice;
    /**
     * 不含税金额
     */
    private String notTaxAmt;
    /**
     * 税额
     */
    private String taxAmt;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 商品名称
     */
    private String itemName;
    /**
     * 规格
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 计量单位名称
     */
    private String unitName;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 税率
     */
    private BigDecimal taxPercent;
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
     * 通知单编号
     */
    private String notificationNo;
    /**
     * 计量单位
     */
    private Long unitId;
    /**
     * 订单号
     */
    private Long orderNo;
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
