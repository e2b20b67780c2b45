/*
 * Response from pushing a collection confirmation form to the finance system: it echoes the source
 * sequence id and returns the finance document id, a code and a message.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 集成接口 -> 收款确认单连接远光财务系统 -> 出参
 */
@Data
public class BusiTransferRecAmtConfirmRspBO implements Serializable {
    private static final long serialVersionUID = 8821763277944194579L;

    /** 来源系统序列号 */
    private String seqid;

    /** 返回的财务单据ID */
    private String cwdjid;

    /** 返回码 */
    private String rspcode;

    /** 返回描述 */
    private String rspmsg;
}
