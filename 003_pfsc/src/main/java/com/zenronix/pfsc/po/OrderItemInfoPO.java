/*
 * Holds one order line item: its key, links to an order, inspection and purchase order, SKU
 * details, quantities, prices, tax, fees, external order references and a sort field. Lombok @Data
 * generates getters, setters, equals, hashCode and toString over all fields, and Serializable lets
 * instances go through Java serialization.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Generated equals compares every field, including seq and orderBy, and uses BigDecimal.equals,
 * which counts scale, so a quantity of 1.0 and one of 1.00 make two items unequal.
 */
@Data
public class OrderItemInfoPO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized items readable after recompiling; changing it
     * makes older serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5124010875007167301L;

    /**
     * 主键ID
     */
    private Long seq;

    /**
     * 订单编号
     */
    private String orderId;


    /**
     * 订单明细编号
     */
    private String ordItemId;


    /**
     * 验收ID
     */
    private Long inspectionId;


    /**
     * 采购订单ID
     */
    private Long purchaseOrderId;


    /**
     * 订单明细项行号
     */
    private String itemNo;


    /**
     * SKU编码
     */
    private String skuId;

    /**
     * SKU名称
     */
    private String skuName;

    /**
     * 规格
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
     * 销售单价
     */
    private BigDecimal saleUnitPrice;

    /**
     * 数量
     */
    private BigDecimal quantity;

    /**
     * 退货数量
     */
    private BigDecimal returnQuantity;


    /**
     * 已申请数量
     */
    private BigDecimal quantityApplied;

    /**
     * 计量单位ID
     */
    private Long unitId;

    /**
     * 计量单位名称
     */
    private String unitName;


    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 税额
     */
    private BigDecimal taxAmt;

    /**
     * 不含税金额合计
     */
    private BigDecimal untaxAmt;

    /**
     * 金额合计
     */
    private BigDecimal amount;

    /**
     * 已申请金额
     */
    private BigDecimal amountApplied;

    /**
     * 明细状态
     */
    private Integer itemStatus;


    /**
     * 红包金额
     */
    private BigDecimal redEnvelopeFee;

    /**
     * 抵扣额
     */
    private BigDecimal reduceFee;


    /**
     * 最终总额
     */
    private BigDecimal totalAmt;

    /**
     * 退款额
     */
    private BigDecimal refundFee;


    /**
     * 税目编码
     */
    private Long taxCatCode;

    /**
     * 备注
     */
    private String remark;
    /**
     * 外部订单ID
     */
    private String extOrderId;


    /**
     * 外部子订单ID
     */
    private String extSubOrderId;

    /**
     * 排序条件
     */
    private String orderBy;


    /**
     * 实际金额
     */
    private BigDecimal actFee;

}
