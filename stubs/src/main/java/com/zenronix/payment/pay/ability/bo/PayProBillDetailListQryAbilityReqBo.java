package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 对账明细查询入参
 */
@Data
public class PayProBillDetailListQryAbilityReqBo implements Serializable {
    private static final long serialVersionUID = 6228026928061949369L;

    /** 开始日期 yyyy-MM-dd */
    private String startDate;

    /** 结束日期 yyyy-MM-dd */
    private String endDate;

    /** 外部订单号 */
    private String payOutOrderId;

    /** 退款外部单号 */
    private String refundOutOrderId;

    /** 支付流水号 */
    private String transactionId;

    /** 页码 */
    private Integer pageNo;

    /** 每页条数 */
    private Integer pageSize;
}
