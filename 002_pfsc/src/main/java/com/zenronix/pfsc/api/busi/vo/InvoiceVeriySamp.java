/*
 * Holds one invoice verification line: order, purchase and sale references, SKU and unit details,
 * prices, quantities and amounts, tax fields, and what has already been applied. Quantity is a
 * String here while the sale and applied quantities are BigDecimal. It can point to another
 * instance through joiner, so several rows may form a chain.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class InvoiceVeriySamp implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Integer match flag; its values are not defined in this class.
     */
    private Integer matching;
    private InvoiceVeriySamp joiner;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 含税单价
     */
    private BigDecimal priceIntax;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
    /**
     * 数量
     */
    private String quantity;
    /**
     * Adjustment to the untaxed amount, kept apart from untaxAmt, which it does not change.
     */
    private BigDecimal untaxAmtAdjust;
    /**
     * 计量单位名称
     */
    private String unitName;
    /**
     * 未税单价
     */
    private BigDecimal priceUntax;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 序号
     */
    private Long seq;
    /**
     * 销售单号
     */
    private String saleOrderCode;
    /**
     * 商品行号
     */
    private Long itemNo;
    /**
     * 采购项目号
     */
    private Long purchaseItemNo;
    /**
     * 商品编码
     */
    private Long skuId;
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
     * 单价
     */
    private BigDecimal saleUnitPrice;
    /**
     * 计量单位
     */
    private Long unitId;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 销售订单名称
     */
    private String saleOrderName;
    /**
     * 销售合同号
     */
    private String saleContractCode;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 采购单ID
     */
    private Long purchaseOrderId;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 状态
     */
    private String itemStatus;
    /**
     * Integer lock flag tied to refunds; its values are not defined here.
     */
    private Integer refundLock;
    /**
     * 红包金额
     */
    private Long taxCatCode;
    /**
     * 外部商品id
     */
    private String extSkuId;
    /**
     * 已申请的开票数量
     */
    private BigDecimal quantityApplied;
    /**
     * 已申请的开票金额
     */
    private BigDecimal amountApplied;
    /**
     * 销售数量
     */
    private BigDecimal quantitySale;
    /**
     * Sale-side unit price, paired with quantitySale and unitNameSale, beside the main
     * saleUnitPrice.
     */
    private BigDecimal saleUnitPriceSale;
    /**
     * 销售单位
     */
    private String unitNameSale;
    /**
     * 结算比率
     */
    private BigDecimal settleRate;
    /**
     * 图号
     */
    private String figureNo;
    /**
     * 综合平台服务费金额
     */
    private BigDecimal commDealServiceFee;
}
