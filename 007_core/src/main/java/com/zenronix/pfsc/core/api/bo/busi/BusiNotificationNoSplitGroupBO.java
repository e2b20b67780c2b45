/*
 * Serializable Lombok data holder for per-supplier totals: counts of purchase units and orders,
 * plus a BigDecimal amount that keeps sums exact.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BusiNotificationNoSplitGroupBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supplierName;

    private Integer purchaseUnitCount;

    private Integer orderCount;

    private BigDecimal orderAmt;

}
