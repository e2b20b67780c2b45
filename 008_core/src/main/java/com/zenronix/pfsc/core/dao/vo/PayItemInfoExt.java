/*
 * Adds a date and four decimal fields to the inherited pay item record; equals and hashCode
 * include the inherited fields, while toString shows only these five.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class PayItemInfoExt extends PayItemInfo {

    private Date invoiceDate;

    private BigDecimal priceUntax;

    private BigDecimal realTaxrate;

    private BigDecimal realAmount;

    private BigDecimal realQuantity;

}
