package com.zenronix.order.extend.bo.saleorder;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the order centre class of the same name.
 * 订单支付回调出参
 */
@Data
public class PebExtOrderPayCallBackRspBO implements Serializable {
    private static final long serialVersionUID = 4977546187900483966L;

    /** 返回码 0000 成功 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;
}
