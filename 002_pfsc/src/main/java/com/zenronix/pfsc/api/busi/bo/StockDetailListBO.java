package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class StockDetailListBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 供应商名称
     */
    private String supplierName;
    private BigDecimal stockQuality;
    private BigDecimal stockAmount;
    private BigDecimal remainQuality;
    /**
     * 单价
     */
    private BigDecimal saleUnitPrice;
}
