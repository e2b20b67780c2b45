/*
 * Carries the details of one order line on an invoice application: the order, sub-order,
 * inspection and purchase identifiers, the product and unit, the quantities, the tax, price and
 * fee amounts, the status and the external order numbers. Lombok's Data annotation generates the
 * getters, setters, equals, hashCode and toString, so the class holds no logic of its own. It
 * implements Serializable so instances can be passed in serialized form.
 */
package com.zenronix.pfsc.api.invoice.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发票申请单订单项明细
 */
@lombok.Data
public class PfscSaleItemInfoBO implements Serializable {
    /**
     * The fixed value keeps serialized instances readable after recompiling, as long as the fields
     * stay compatible. Changing it makes deserializing earlier data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1169839451759448683L;
    /**
     * 发票申请单订单项明细序列号
     */
    private Long seq;
    /**
     * 订单编号
     */
    private String orderId;
    /**
     * 子订单id
     */
    private String ordItemId;
    /**
     * 验收单Id
     */
    private String inspectionId;
    /**
     * 采购单ID
     */
    private String purchaseOrderId;
    /**
     * 订单项号
     */
    private String itemNo;
    /**
     * 商品Id
     */
    private String skuId;
    /**
     * 商品名称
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
     * 售价
     */
    private BigDecimal saleUnitPrice;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 关联可退货数量
     */
    private BigDecimal returnQuantity;
    /**
     * 关联已申请数量
     */
    private BigDecimal quantityApplied;
    /**
     * 计量单位Id
     */
    private String unitId;
    /**
     * 计量单位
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
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 含税金额
     */
    private BigDecimal amount;
    /**
     * 关联类型为换票时，已支付金额
     */
    private BigDecimal amountApplied;
    /**
     * 订单项状态
     */
    private Integer itemStatus;
    /**
     * 优惠券
     */
    private BigDecimal redEnvelopeFee;
    /**
     * 优惠金额
     */
    private BigDecimal reduceFee;
    /**
     * 总金额
     */
    private BigDecimal totalAmt;
    /**
     * 商品退货实际收到金额
     */
    private BigDecimal refundFee;
    /**
     * 备注
     */
    private String remark;
    /**
     * B网订单编号
     */
    private String extOrderId;
    /**
     * B网子订单编号
     */
    private String extSubOrderId;
}
