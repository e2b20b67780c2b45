/*
 * Paged request, through the page base class, that filters pay items by an order id and an
 * inspection id.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

@Data
public class QueryPayItemListReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 验收单ID
     */
    private Long inspectionId;
}
