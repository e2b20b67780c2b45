/*
 * Reply to an invoicing notification. success is a Boolean object, so it can be null as well as
 * true or false.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 集成接口 -> 开票通知 -> 出参
 */
@Data
public class BusiApplyInvoiceRspBO implements Serializable {
    private static final long serialVersionUID = 3531373736035637559L;

    /** 是否成功 */
    private Boolean success;

    /** 结果码 */
    private String resultCode;

    /** 结果描述 */
    private String resultMessage;
}
