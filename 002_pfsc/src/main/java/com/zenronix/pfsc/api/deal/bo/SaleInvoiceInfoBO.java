/*
 * Serializable holder for a single application number, with no base class.
 */
package com.zenronix.pfsc.api.deal.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SaleInvoiceInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 申请单号
     */
    private String applyNo;
}
