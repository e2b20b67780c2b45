/*
 * Answers an order return request by echoing the sales order identifier alongside the application
 * number.
 */
package com.zenronix.pfsc.invoice.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscOrderReturnInvoiceAbilityRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = -4218989391601846188L;

    private String orderId; // 销售订单号
    /**
     * A Long wrapper, so the number stays null whenever no value has been set.
     */
    private Long applyNo;   // 申请单号

}
