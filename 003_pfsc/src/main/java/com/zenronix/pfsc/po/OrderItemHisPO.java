/*
 * Holds one order line as a serializable data record: the order, line, inspection and
 * purchase-order identifiers it belongs to, the product's description, quantities, tax and money
 * amounts, settlement batch and creation time. It has no logic of its own; Lombok generates every
 * accessor, toString, equals and hashCode.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equality compares every field, seq and createDate included, and the BigDecimal fields
 * compare with scale, so a quantity of 1.0 and one of 1.00 make two records unequal. Changing a
 * field after adding the record to a hash-based set breaks lookup.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class OrderItemHisPO implements Serializable {
    /** 版本号 **/
    private static final long serialVersionUID = -5124010875007167301L;
    /** 逻辑主键 **/
    private Long seq;
    /** 订单 **/
    private String orderId;
    /** 订单商品明细 **/
    private String ordItemId;
    /** 验收单 **/
    private Long inspectionId;
    /** 采购单 **/
    private Long purchaseOrderId;
    /** 订单商品明细-序号 **/
    private String itemNo;
    /** 商品编码 **/
    private String skuId;
    /** 商品名称 **/
    private String skuName;
    /** 商品规格 **/
    private String spec;
    /** 商品型号 **/
    private String model;
    /** 商品货号 **/
    private String figureNo;
    /** 商品销售单价 **/
    private BigDecimal saleUnitPrice;
    /** 商品数量 **/
    private BigDecimal quantity;
    /** 退款数量 **/
    private BigDecimal returnQuantity;
    /** 已申请结算数量 **/
    private BigDecimal quantityApplied;
    /** 商品计量单位 **/
    private Long unitId;
    /** 计量单位名称 **/
    private String unitName;
    /** 商品标准税率 **/
    private BigDecimal taxRate;
    /** 商品税额 **/
    private BigDecimal taxAmt;
    /** 不含税商品货款 **/
    private BigDecimal untaxAmt;
    /** 含税商品货款 **/
    private BigDecimal amount;
    /** 已结算商品货款 **/
    private BigDecimal amountApplied;
    /** 状态 **/
    private Integer itemStatus;
    /** 红包金额 **/
    private BigDecimal redEnvelopeFee;
    /** 减免金额 **/
    private BigDecimal reduceFee;
    /** 商品总金额 **/
    private BigDecimal totalAmt;
    /** 退款金额 **/
    private BigDecimal refundFee;
    /** 税收分类编码 **/
    private Long taxCatCode;
    /** 备注，预留字段 **/
    private String remark;
    /** 下单系统原始订单号 **/
    private String extOrderId;
    /** 下单系统原始订单的子订单号 **/
    private String extSubOrderId;
    /**
     * Plain text with generated accessors; it counts toward equality and toString like the other
     * fields.
     */
    private String orderBy;
    /** 结算批次 **/
    private Long batchNo;
    /** 记录时间 **/
    private Date createDate;
    /** 实付款 **/
    private BigDecimal actFee;
}
