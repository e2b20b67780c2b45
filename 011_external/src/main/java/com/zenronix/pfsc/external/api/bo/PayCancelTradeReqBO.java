/*
 * A request for a merchant trade cancellation with no fields; it declares only a serialization id.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 商户撤销交易 入参（原样转为 JSON 报文发送）
 */
@Data
public class PayCancelTradeReqBO implements Serializable {
    private static final long serialVersionUID = 3859931710980375281L;
}
