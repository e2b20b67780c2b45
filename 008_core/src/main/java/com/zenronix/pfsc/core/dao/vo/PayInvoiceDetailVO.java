/*
 * Adds invoice, party, amount and status fields to the inherited invoice detail record; Lombok
 * generates accessors, and equals and hashCode include the inherited fields.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class PayInvoiceDetailVO extends PayInvoiceDetail {

    private Integer invoiceType;

    private String name;

    private String taxNo;

    private String address;

    private String phone;

    private String bankName;

    private String bankAcNo;

    private String notificationNo;

    private BigDecimal amt;

    private BigDecimal notTaxAmt;
    private BigDecimal invoiceTaxAmt;

    private String invoiceStatus;

    private String mailStatus;

}
