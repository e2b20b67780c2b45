package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 商户撤销交易 出参：远端 rspcode、rspmsg 分别放在 retCode、retMsg
 */
@Data
public class PayCancelTradeRspBO implements Serializable {
    /**
     * Names differ from the remote rspcode and rspmsg; map them explicitly.
     */
    private static final long serialVersionUID = 390177576393794346L;

    /** 返回码 */
    private String retCode;

    /** 返回描述 */
    private String retMsg;
}
