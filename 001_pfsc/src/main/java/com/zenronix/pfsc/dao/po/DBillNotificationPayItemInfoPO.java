/*
 * Serializable holder for one detail line of a sign-off document. It ties a sales order,
 * inspection and SKU to purchase and sale prices, quantities, tax amounts, invoice data and
 * payment and settlement flags. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString from every non-static field, so adding or removing a field changes equality and the
 * printed form.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 签收单明细表
 */
@Data
public class DBillNotificationPayItemInfoPO implements Serializable {
    /**
     * This fixed value keeps Java serialization stable when fields change. Changing it makes
     * instances serialized earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 71659845024889828L;
    /** 自增主键 */
    private Long seq;
    /**
     * 销售订单id
     */
    private Long orderId;
    /**
     * 质检单id
     */
    private Long inspectionId;
    /**
     * 行号
     */
    private Long itemNo;
    /**
     * 商品编码
     */
    private Long skuId;
    /**
     * 商品名称
     */
    private String itemName;
    /**
     * 签收单号
     */
    private String notificationNo;
    /**
     * 规格型号
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 图号
     */
    private String figureNo;
    /**
     * 采购单价
     */
    private BigDecimal purchaseUnitPrice;
    /**
     * 销售单价（采购）
     */
    private BigDecimal purchaseUnitPriceSale;
    /**
     * 销售价
     */
    private BigDecimal saleUnitPrice;
    /**
     * 计量单位编码
     */
    private Long unitId;
    /**
     * 计量单位名称
     */
    private String unitName;
    /**
     * 单位名称（采购）
     */
    private String unitNameSale;
    /**
     * 采购数量
     */
    private BigDecimal quantity;
    /**
     * 销售数量 （入库数量）
     */
    private BigDecimal quantitySale;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 含税金额
     */
    private BigDecimal amount;
    /**
     * 发票号
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * The shown code limits this status to no set of values, so any string is accepted. It also
     * takes part in equals and hashCode.
     */
    private String itemStatus;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
    /**
     * 结算比例
     */
    private BigDecimal settleRate;

    /**
     * 佣金
     */
    private BigDecimal commDealServiceFee;
    /**
     * 对方商品ID
     *
     */
    private String extSkuId;

    /**
     * 佣金比例
     *
     */
    private BigDecimal commDealServiceFeeRate;
    /**
     * 是否付款标志
     */
    private String isPayFlag;
    /**
     * 是否结算
     */
    private String settleFlag;

    private String orderBy;
}
