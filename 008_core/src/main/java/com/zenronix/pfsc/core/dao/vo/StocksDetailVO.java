/*
 * Extends StocksDetail with three extra fields; Lombok generates their accessors, and equals and
 * hashCode also compare the inherited fields.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.StocksDetail;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@EqualsAndHashCode(callSuper = true)
@Data
public class StocksDetailVO extends StocksDetail {

    private BigDecimal saleQuantity;
    private Long inspectionId;
    private Long itemNo;
}
