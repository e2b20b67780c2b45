/*
 * Holds one order item: its name, spec, model, unit, quantity, prices and total, plus the SKU.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class OrderItemVO implements Serializable {
    private static final long serialVersionUID = 1L;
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
     * 价税合计
     */
    private String unit;
    /**
     * 计量单位
     */
    private Long unitId;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * Sale price and tax-inclusive price. Nothing here multiplies them by quantity or checks them
     * against totalAmt.
     */
    private BigDecimal salePrice;
    private BigDecimal sumTaxPrice;
    /**
     * 总金额
     */
    private BigDecimal totalAmt;
    /**
     * 商品编码
     */
    private Long skuId;
}
