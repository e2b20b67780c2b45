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
}
