/*
 * Carries one sale order line back to the caller: quantities and unit prices, the tax split, links
 * to the order, inspection and purchase records, and how much has already been applied for
 * invoicing. Lombok's @Data generates the accessors, toString, equals and hashCode. Because there
 * is no @EqualsAndHashCode(callSuper = true), equality compares only the fields declared here and
 * not those of PfscExtRspBaseBO. Every field is an object type, so any of them may be null when it
 * is not filled.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SaleItemInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 销售数量
     */
    private BigDecimal quantitySale;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * Shares the Sale suffix with quantitySale and unitNameSale. This class holds it and
     * saleUnitPrice as two independent values and does no conversion between them.
     */
    private BigDecimal saleUnitPriceSale;
    /**
     * 单价
     */
    private BigDecimal saleUnitPrice;
    /**
     * 商品编码
     */
    private Long skuId;
    /**
     * 采购退货金额
     */
    private BigDecimal purchaseAmount;
    /**
     * 采购单价
     */
    private BigDecimal purchaseUnitPrice;
    /**
     * 序号
     */
    private Long seq;
    /**
     * 商品行号
     */
    private Long itemNo;
    /**
     * 采购项目号
     */
    private Long purchaseItemNo;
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
     * 金额
     */
    private BigDecimal amount;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 销售单号
     */
    private String saleOrderCode;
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
     * A plain Integer flag with no constraint in this class, so the generated setter accepts any
     * Integer, including null.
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
