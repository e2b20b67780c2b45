/*
 * Extends InvoiceReturnDetail with extra list and string fields; Lombok generates the getters,
 * setters and no-arg constructor, and equals/hashCode compare the inherited fields as well.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceReturnDetailVO extends InvoiceReturnDetail {
    
    /**
     * List fields start as null until set.
     */
    private List<String> billNos;
    private List<String> invoiceNo1s;
    private List<String> statusNotIn;
    private String billNoConcatInvoiceNo;
    private String invoiceNo2IsNull;
    private String orderBy;
    private String applyNo2IsNull;
    
}
