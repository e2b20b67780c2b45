/*
 * Input for sending one text message: the target mobile number and the message content, both plain
 * strings.
 */
package com.zenronix.pfsc.external.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 调用通知中心短信接口入参
 */
@Data
public class IfcEinvoiceCallHttpSendMessageReqBO implements Serializable {

    private static final long serialVersionUID = 6709465632901078978L;

    /**
     * 接收短信的手机号
     */
    private String mobile;

    /**
     * 短信内容
     */
    private String content;
}
