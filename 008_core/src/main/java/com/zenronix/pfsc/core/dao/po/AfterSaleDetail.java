/*
 * Plain data holder pairing one purchase-return line (item, quantity, amount) with one
 * sales-return line, plus a remark; Lombok generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AfterSaleDetail {
    private Long refSeq;
    /**
     * 采购单明细标识
     */
    private Long purchaseItemNo;
    /**
     * 采购退货数量
     */
    private BigDecimal purchaseQuantity;
    /**
     * 采购退货金额
     */
    private BigDecimal purchaseAmount;
    /**
     * 销售退货明细编号
     */
    private Long saleItemNo;
    /**
     * 销售退货数量
     */
    private BigDecimal saleQuantity;
    /**
     * 销售退货金额
     */
    private BigDecimal saleAmount;
    /**
     * 备注
     */
    private String remark;
}
