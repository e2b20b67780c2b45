/*
 * A request for placing a third-party merchant order with no fields; it declares only a
 * serialization id.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 第三方商户下订单 入参（原样转为 JSON 报文发送）
 */
@Data
public class PayOrderDownReqBO implements Serializable {
    private static final long serialVersionUID = 5818175570214746495L;
}
