/*
 * Request that starts invoicing for a return. It carries the order id and the items returned this
 * time as PfscPushOrderInfoItemBO entries. Lombok generates accessors, and equality includes
 * inherited base fields.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.api.invoice.bo.PfscPushOrderInfoItemBO;
import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 退货发起开票 --- 请求参数BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscOrderReturnInvoiceAbilityReqBO extends PfscReqBaseBO {
    private static final long serialVersionUID = -8782050202381602459L;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 本次退货商品明细信息
     */
    private List<PfscPushOrderInfoItemBO> returnItemList;
}
