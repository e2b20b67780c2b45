/*
 * Carries an order count and order amount for an invoice submission, and can be Java-serialized.
 */
package com.zenronix.pfsc.core.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @desc：发票提交订单数量及金额信息
 */
@Data
public class ReconcilitionSubmitInvoicePO implements Serializable {

    /**
     * A fixed serialVersionUID keeps already serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -7403461690433925959L;

    private Integer orderNum; // 订单数量

    private BigDecimal orderAmt; // 订单金额
}
