/*
 * One invoice detail line with quantity, unit prices with and without tax, tax rate, tax and
 * totals. Each value is an independent BigDecimal, and nothing here checks that amount equals
 * untaxAmt plus taxAmt or that price times quantity matches.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 集成接口 -> 获取发票明细 -> 明细行
 */
@Data
public class BusiGetInvoiceItemBO implements Serializable {
    private static final long serialVersionUID = 6470543656939033991L;

    /** 外部（京东、阿里巴巴）skuId编码 */
    private String extSkuId;

    /** 业务订单号 */
    private String orderCode;

    /** 物料名称 */
    private String itemName;

    /** 规格型号 */
    private String specOrModel;

    /** 物料单位 */
    private String itemUnit;

    /** 数量 */
    private BigDecimal quantity;

    /** 不含税金额 */
    private BigDecimal untaxAmt;

    /** 税额 */
    private BigDecimal taxAmt;

    /** 税率 */
    private BigDecimal taxRate;

    /** 含税单价 */
    private BigDecimal priceIntax;

    /** 不含税单价 */
    private BigDecimal priceUntax;

    /** 含税金额 */
    private BigDecimal amount;
}
