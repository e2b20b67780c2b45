/*
 * Request carrying the sales order id for an electronic invoice application; Lombok equality also
 * compares the inherited request base fields.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票申请提交（按订单）入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyAbilityReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = -3068637999702316772L;

    /**
     * 销售订单编号
     */
    private String orderId;
}
