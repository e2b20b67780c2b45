/*
 * Extends StocksDetail with sale quantity, inspection, line and remaining-quantity fields; Lombok
 * @Data generates their accessors, and its equals and hashCode ignore inherited fields.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.core.dao.po.StocksDetail;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class StocksDetailVO extends StocksDetail {
    /**
     * 数量
     */
    private BigDecimal saleQuantity;


    /**
     * 入检单号
     */
    private Long inspectionId;
    /**
     * 行号
     */
    private Long itemNo;

    /**
     * 入库明细剩余
     */
    private BigDecimal remainQualityMax;

    private BigDecimal remainQualityMin;


}
