/*
 * Response bean built on the paged response base that adds an account id and a BigDecimal total
 * amount.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class DzcsInvoiceReturnSumUpRspBO extends PfscExtRspPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 预收账户
     */
    private Long accountId;
    /**
     * 总金额
     */
    private BigDecimal totalAmt;
}
