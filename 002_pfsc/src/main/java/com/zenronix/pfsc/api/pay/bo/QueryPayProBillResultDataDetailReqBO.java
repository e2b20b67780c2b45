/*
 * Paged detail query over bill result data, bounded by start and end dates sent as strings. It
 * also carries a pay order id, a refund order id and a channel transaction id.
 */
package com.zenronix.pfsc.api.pay.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;


@Data
public class QueryPayProBillResultDataDetailReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 支付中心支付单号
     */
    private String payOutOrderId;
    /**
     * 退款订单编号
     */
    private String refundOutOrderId;
    /**
     * 支付渠道支付流水号
     */
    private String transactionId;
}
