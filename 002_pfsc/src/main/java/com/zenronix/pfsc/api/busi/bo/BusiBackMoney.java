/*
 * Serializable value with no base class, pairing order, inspection and notification identifiers
 * with a BigDecimal amount.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BusiBackMoney implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long orderId;
    private Long inspectionId;
    private String notificationNo;
    private BigDecimal amount;
}
