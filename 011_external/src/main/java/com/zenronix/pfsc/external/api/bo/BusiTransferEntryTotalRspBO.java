package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 集成接口 -> 物资汇总单连接远光财务系统 -> 出参
 * 远光返回的 seqid、cwdjid、rspcode、rspmsg 分别放在 seqId、financeNo、responeCode、rspMsg
 */
@Data
public class BusiTransferEntryTotalRspBO implements Serializable {
    /**
     * Field names differ from the remote seqid, cwdjid and rspcode, so values must be copied
     * across one by one.
     */
    private static final long serialVersionUID = 7455820907148301773L;

    /** 来源系统序列号 */
    private String seqId;

    /** 返回的财务单据ID */
    private String financeNo;

    /** 返回码 */
    private String responeCode;

    /** 返回描述 */
    private String rspMsg;
}
