/*
 * Request that selects one sale order by inspection id and order id to update its status for an
 * application.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class BusiUpdateSaleOrderInfoStatusForApplyReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 订单id
     */
    private Long orderId;
}
