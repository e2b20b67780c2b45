/*
 * Paged request with stock-detail filters: supplier number, item name, SKU id, and a min/max range
 * on the remaining quality-deposit amount. Lombok @Data generates the accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class BusiQryStocksDetailListReqBO extends PfscExtReqPageBaseBO {
    //供应商编号
    private Long supplierNo;
    //商品名称
    private String itemName;
    //商品ID
    private Long skuId;
    //剩余质保金金额 最大
    private BigDecimal remainQualityMax;
    //剩余质保金金额 最小
    private BigDecimal remainQualityMin;
}
