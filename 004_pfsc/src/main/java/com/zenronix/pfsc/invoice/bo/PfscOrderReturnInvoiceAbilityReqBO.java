/*
 * Carries an order return for invoicing: the sales order identifier and the list of returned
 * lines.
 */
package com.zenronix.pfsc.invoice.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import com.zenronix.pfsc.invoice.bo.common.PfscPushOrderInfoItemBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscOrderReturnInvoiceAbilityReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = -8782050202381602459L;

    private String orderId;  // 销售订单编号

    /**
     * Returned lines reuse the item type used for pushing order information, so both flows share
     * one line shape.
     */
    private List<PfscPushOrderInfoItemBO> returnItemList;   // 退货明细信息

}
