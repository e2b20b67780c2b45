/*
 * Serializable link from a sales bill item, given by ID, item number and bill number, to its
 * pre-invoice item and invoice item.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RelationListBO implements Serializable {

    private static final long serialVersionUID = -4308131884577481456L;

    private Long salesbillItemId;

    private Long preInvoiceItemId;

    private String salesbillItemNo;

    private String salesbillNo;

    private Long invoiceItemId;
}
