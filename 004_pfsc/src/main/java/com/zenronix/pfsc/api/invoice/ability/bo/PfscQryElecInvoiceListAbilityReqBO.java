/*
 * Paged request that filters electronic invoices by sales order id; page number and size default
 * to 1 and 10 in the base class.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票列表查询入参（分页）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQryElecInvoiceListAbilityReqBO extends PfscReqPageBaseBO {

    private static final long serialVersionUID = 6722057520323910123L;

    /**
     * 销售订单编号
     */
    private String orderId;
}
