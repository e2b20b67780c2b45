/*
 * One order line in a reconciliation. The amount is kept as BigDecimal so that sums avoid binary
 * floating-point rounding.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 对账订单明细
 */
@Data
public class PayReconciliationDetailVO implements Serializable {
    private static final long serialVersionUID = 865306453503262493L;

    /** 订单编号 */
    private String orderId;

    /** 订单金额 */
    private BigDecimal orderPrice;
}
