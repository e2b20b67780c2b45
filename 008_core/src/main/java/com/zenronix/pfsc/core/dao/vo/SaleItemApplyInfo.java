/*
 * Plain Lombok data holder for ids, codes, a status and decimal quantity and amount values; its
 * equals and hashCode compare all nine fields.
 */
package com.zenronix.pfsc.core.dao.vo;

import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

@Data
@ToString
public class SaleItemApplyInfo {

    private Long seq;
    private Long inspectionId;
    private BigDecimal quantity;
    private BigDecimal taxAmt;
    private BigDecimal untaxAmt;
    private BigDecimal amount;
    private String applyNo;
    private String status;
    private Long itemNo;

}
