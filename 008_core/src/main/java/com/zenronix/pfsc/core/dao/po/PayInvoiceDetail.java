package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * [付款申请单]实例
 */
@Data
public class PayInvoiceDetail {

    /**
     * 付款申请单明细Id
     */
    private Long seq;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号
     */
    private String invoiceNo;
    /**
     * 开票日期
     */
    private Date invoiceDate;

    /**
     * 订单Id
     */
    private Long orderId;
    /**
     * 商品行号
     */
    private Long itemNo;
    /**
     * 商品skuid
     */
    private Long skuId;
    /**
     * skuname
     */
    private String itemName;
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
     * 未税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 增值税金额
     */
    private BigDecimal taxAmt;
    /**
     * 增值税税率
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
     * 含税金额
     */
    private BigDecimal amount;

    /**
     * code
     */
    private String orderCode;
    /**
     * 验收单id
     */
    private Long inspectionId;

    private BigDecimal noInvoiceAmt;
    private String extSkuId;
    private BigDecimal invoicedAmt;
}
