/*
 * Request for a sale order lookup, holding only the order id on top of the request base.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询销售订单入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscQrySaleOrderInfoBusiReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = 3292538004048263906L;

    /**
     * 销售订单编号
     */
    private String orderId;
}
