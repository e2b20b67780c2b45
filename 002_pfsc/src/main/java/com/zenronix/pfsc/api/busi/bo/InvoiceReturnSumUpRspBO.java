/*
 * Paged response for an invoice return sum-up, adding the supplier ID and total amount to the
 * paging fields of PfscExtRspPageBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class InvoiceReturnSumUpRspBO extends PfscExtRspPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 总金额
     */
    private BigDecimal totalAmt;
}
