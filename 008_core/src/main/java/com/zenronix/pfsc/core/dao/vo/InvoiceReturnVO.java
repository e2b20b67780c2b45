/*
 * Extends InvoiceReturn with paired start/end dates, min/max amounts, lists and strings; Lombok
 * supplies the accessors and the no-arg constructor, and inherited fields take part in
 * equals/hashCode.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.InvoiceReturn;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceReturnVO extends InvoiceReturn {
    
    private String tabId;

    private String invoiceNo;
    private String invoiceCode;
    private Date invoiceDateStart;
    private Date invoiceDateEnd;
    /**
     * Each bound is its own field, so either can be null while the other is set.
     */
    private BigDecimal minAmt;
    private BigDecimal maxAmt;
    private Date authDateStart;
    private Date authDateEnd;
    private String applyNo;
    /**
     * Boolean wrapper, so it may be null as well as true or false.
     */
    private Boolean flagQueryInvoice;
    private List<String> statusList;
    private String invoiceStatus;
    private String invoiceReturnChannel;
    private String orderBy;

    private List<String> billNos;

}
