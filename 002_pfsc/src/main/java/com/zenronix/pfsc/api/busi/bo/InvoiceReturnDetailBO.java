/*
 * Serializable row describing an invoice return: a sequence number and bill number plus up to
 * three application and invoice number pairs, with Lombok-generated accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceReturnDetailBO implements Serializable {

    private static final long serialVersionUID       = -3336533270571311220L;
    private Long              seq;
    private String           billNo;
    /**
     * Each numbered application and invoice field forms a pair; pairs left unset are null.
     */
    private String            applyNo1;
    private String            invoiceNo1;
    private String            applyNo2;
    private String            invoiceNo2;
    private String            applyNo3;
    private String            invoiceNo3;
}
