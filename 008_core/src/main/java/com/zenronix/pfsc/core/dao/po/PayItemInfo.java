package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PayItemInfo {
    /*序号*/
    private Long seq;

    /*子项编号*/
    private Long itemNo;

    /*物料名称*/
    private String itemName;

    /*物料编号*/
    private String notificationNo;

    /*规格*/
    private String spec;

    /*型号*/
    private String model;

    /*采购单价（不含税）*/
    private BigDecimal purchaseUnitPrice;

    /*单位编码*/
    private Long unitId;

    /*单位*/
    private String unitName;

    /*数量*/
    private BigDecimal quantity;

    /*税率*/
    private BigDecimal taxRate;

    /*税额*/
    private BigDecimal taxAmt;

    /*不含税金额*/
    private BigDecimal untaxAmt;

    /*采购订单ID*/
    private Long orderId;

    /*采购订单号*/
    private String purchaseOrderCode;

    /*验收单ID*/
    private Long inspectionId;

    /*发票号*/
    private String invoiceNo;

    /*发票代码*/
    private String invoiceCode;

    /*销售单价*/
    private BigDecimal saleUnitPrice;

    /*金额*/
    private BigDecimal amount;

    /*物料ID*/
    private Long skuId;

    /*子项状态*/
    private String itemStatus;

    /*销售数量*/
    private BigDecimal quantitySale;

    /*销售价（不含税）*/
    private BigDecimal purchaseUnitPriceSale;

    /*销售单位*/
    private String unitNameSale;

    /*结算占比*/
    private BigDecimal settleRate;

    /*图号*/
    private String figureNo;

    /**
     * Held as text, unlike the numeric skuId.
     */
    private String extSkuId;
}
