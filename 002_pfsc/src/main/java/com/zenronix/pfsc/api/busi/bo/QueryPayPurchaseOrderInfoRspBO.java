/*
 * Paged response of PayPurchaseOrderInfoBO rows with a BigDecimal totalAmt held beside the page;
 * nothing here computes it from the rows.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class QueryPayPurchaseOrderInfoRspBO extends PfscExtRspPageBaseBO<PayPurchaseOrderInfoBO> {
    private static final long serialVersionUID = 1L;
    /**
     * 总金额
     */
    private BigDecimal totalAmt;
}
