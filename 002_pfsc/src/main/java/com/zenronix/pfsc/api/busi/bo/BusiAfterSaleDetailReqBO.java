/*
 * Request detail for one after-sale return line, pairing purchase-side and sale-side values.
 * Amounts and quantities are BigDecimal, so fractional quantities are allowed, and item numbers
 * are Long.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiAfterSaleDetailReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购退货金额
     */
    private BigDecimal purchaseAmount;
    /**
     * 销售退货金额
     */
    private BigDecimal saleAmount;
    /**
     * 采购项目号
     */
    private Long purchaseItemNo;
    /**
     * 采购退货数量
     */
    private BigDecimal purchaseQuantity;
    /**
     * 销售退货明细编号
     */
    private Long saleItemNo;
    /**
     * 销售退货数量
     */
    private BigDecimal saleQuantity;
}
