package com.zenronix.order.extend.bo.saleorder;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the order centre class of the same name.
 * 订单支付回调入参；dealType 1 支付成功
 */
@Data
public class PebExtOrderPayCallBackReqBO implements Serializable {
    private static final long serialVersionUID = 331881716121082056L;

    /** 订单ID */
    private Long orderId;

    /** 支付流水号 */
    private String paySerialNumber;

    /** 支付类型 */
    private Integer payType;

    /** 处理类型 */
    private Integer dealType;

    /** 取消原因 */
    private String cancelReason;

    /** 支付凭证号 */
    private String payVoucherNo;
}
