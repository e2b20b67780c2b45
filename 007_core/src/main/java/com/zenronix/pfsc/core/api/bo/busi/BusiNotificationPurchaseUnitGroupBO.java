/*
 * Serializable Lombok bean pairing a supplier name and a purchase unit name with that group's
 * order count and order amount.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BusiNotificationPurchaseUnitGroupBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supplierName;

    private String purchaseUnitName;

    private Integer orderCount;

    private BigDecimal orderAmt;

}
