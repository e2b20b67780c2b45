/*
 * Payment status for one order: the order ID as a string and a status type string.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class PayGetStatusByOrderIdRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String orderPayStatusType;
    /**
     * 订单id
     */
    private String orderId;
}
