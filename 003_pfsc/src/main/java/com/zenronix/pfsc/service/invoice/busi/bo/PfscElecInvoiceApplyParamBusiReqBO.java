/*
 * Input to the shared-parameter service: only the sale order id, on top of whatever the request
 * base carries.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票申请提交共用入参业务服务入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyParamBusiReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = -4314116294969888782L;

    /**
     * 销售订单编号
     */
    private String orderId;
}
