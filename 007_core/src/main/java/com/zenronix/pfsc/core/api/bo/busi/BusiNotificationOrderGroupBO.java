/*
 * Serializable Lombok data holder that pairs supplier and purchase unit names with an order code
 * and amount; wrapper types let any field stay null.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BusiNotificationOrderGroupBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supplierName;

    private String purchaseUnitName;

    private Long purchaseOrderCode;

    private BigDecimal orderAmt;


}
