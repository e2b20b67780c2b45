/*
 * Holds one sale item application row with its quantity, amounts and status, as a Lombok @Data
 * bean.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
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
