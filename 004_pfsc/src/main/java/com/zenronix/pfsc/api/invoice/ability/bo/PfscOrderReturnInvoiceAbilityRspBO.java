/*
 * Response carrying the order id and applyNo, the id of the invoice application control record.
 * Lombok generates accessors, and equality includes inherited PfscRspBaseBO fields.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscOrderReturnInvoiceAbilityRspBO extends PfscRspBaseBO {
    private static final long serialVersionUID = -4218989391601846188L;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 发票申请表控制表id
     */
    private Long applyNo;

}
