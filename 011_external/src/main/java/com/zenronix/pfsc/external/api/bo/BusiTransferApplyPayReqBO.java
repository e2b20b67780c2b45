/*
 * Payment approval request for the external finance system. It has header fields such as the
 * source sequence id, unit, user and flow id, plus detail lines and file attachments.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 集成接口 -> 付款审批单连接远光财务系统 -> 入参
 */
@Data
public class BusiTransferApplyPayReqBO implements Serializable {
    private static final long serialVersionUID = 7893790312960689553L;

    /** 来源系统序列号 */
    private String seqid;

    /** 所属单位 */
    private String ssdw;

    /** 用户代码 */
    private String yhdm;

    /** 流程ID */
    private String flowid;

    /** 摘要 */
    private String summary;

    /** 明细 */
    private List<BusiTransferApplyPayItemVO> items;

    /** 附件 */
    private List<BusiTransferApplyPayFileVO> attachItems;
}
