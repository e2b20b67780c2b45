/*
 * Extends the common reply with two levels of platform error, code and message plus sub-code and
 * sub-message, and the platform request ID. This lets callers report the platform's own error and
 * trace a single call by its request ID.
 */
package com.zenronix.pfsc.external.common.einvoice.base;

import com.zenronix.pfsc.external.common.base.bo.IfcBaseRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票（淘宝开放平台）接口应答基类：组件应答码之外，带平台返回的错误码、子错误码与请求ID
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcEinvoiceBaseRspBO extends IfcBaseRspBO {

    private static final long serialVersionUID = 774642601842430886L;

    /**
     * 平台错误码
     */
    private String code;

    /**
     * 平台错误信息
     */
    private String msg;

    /**
     * 平台子错误码
     */
    private String subCode;

    /**
     * 平台子错误信息
     */
    private String subMsg;

    /**
     * 平台请求ID
     */
    private String requestId;
}
