package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class OutstockDetailBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 商品编码
     */
    private Long skuId;
    /**
     * 单价
     */
    private BigDecimal saleUnitPrice;
    /**
     * 出库单编号
     */
    private String outstockNo;
    /**
     * 数量
     */
    private BigDecimal quantity;
}
