/*
 * Paged request filtering outstock details by a sku id and a BigDecimal unit price.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiQryOutstockInfoDetailReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 商品编码
     */
    private Long skuId;
    /**
     * 单价
     */
    private BigDecimal saleUnitPrice;
}
